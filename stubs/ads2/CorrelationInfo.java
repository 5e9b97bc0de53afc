// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed names), which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package ads2;

public class CorrelationInfo {
    public CorrelationInfo(Object... args) {
    }
}
