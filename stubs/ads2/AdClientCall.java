// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed
// names), which is not rebuilt: it has only the members the app's code refers to, and they do
// nothing and give nothing back (no ads, no measurement).
package ads2;

public class AdClientCall {
    public AdClientCall(Object... args) {
    }
    public Object createStub() {
        return null;
    }

    public Object createAdFromService(ads2.RemoteAdCreator remoteAdCreator) {
        return null;
    }

    public Object createAdFromFactory() {
        return null;
    }

}
