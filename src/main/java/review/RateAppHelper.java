package review;

import com.galvator.libs.FrameworkApplication;

import links.LinkOpener;

/**
 * Sends the user to the app's store page to rate it.
 */
public final class RateAppHelper {
    public static final String STORE_DETAILS = "https://store.example/store/apps/details?id=";

    public static void show() {
        LinkOpener.open(STORE_DETAILS + FrameworkApplication.getContext().getPackageName());
    }
}
