// Stand-in for a interface of the Google Mobile Ads SDK internals (merged into the app under
// renamed names), which is not rebuilt: it has only the members the app's code refers to, and they
// do nothing and give nothing back (no ads, no measurement).
package ads2;

public interface IFullScreenContentCallback {
    default void onImpression() {
    }

    default void onContentDismissed() {
    }

    default void onContentShowed() {
    }

    default void onClicked() {
    }

    default void onContentFailedToShow(ads2.AdErrorParcel error) {
    }

}
