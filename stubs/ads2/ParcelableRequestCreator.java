// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed
// names), which is not rebuilt: it has only the members the app's code refers to, and they do
// nothing and give nothing back (no ads, no measurement).
package ads2;

public class ParcelableRequestCreator extends creator.IntParcelCreator {
    public ParcelableRequestCreator(int kind) {
        super(kind);
    }
}
