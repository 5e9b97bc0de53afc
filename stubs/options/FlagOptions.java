// Stand-in for Google Mobile Ads' VideoOptions (renamed options.FlagOptions in the app), which is
// not rebuilt: start muted, custom controls requested, click to expand requested.
package options;

public class FlagOptions {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
