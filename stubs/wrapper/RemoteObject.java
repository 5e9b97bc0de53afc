// Stand-in for a class of the Google Play services dynamic object wrapper (IObjectWrapper/ObjectWrapper), which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package wrapper;

public class RemoteObject {
    public RemoteObject(Object... args) {
    }
}
