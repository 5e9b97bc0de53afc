// Stand-in for a Google Mobile Ads SDK internal class (renamed in the app), which is not rebuilt:
// only the members the app's code refers to, doing nothing (no ads).
package adsapi;

public class AdRequestSpec {
    public Object requestData;
}
