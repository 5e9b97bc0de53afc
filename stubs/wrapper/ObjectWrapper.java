// Stand-in for a class of the Google Play services dynamic object wrapper (IObjectWrapper/ObjectWrapper), which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package wrapper;

public class ObjectWrapper {
    public ObjectWrapper(Object... args) {
    }
    public static <T> T asInterface(Object... args) {
        return null;
    }

    public static <T> T unwrap(Object... args) {
        return null;
    }

}
