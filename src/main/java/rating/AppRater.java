package rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvator.libs.FrameworkApplication;

import links.LinkOpener;

/**
 * Sends the user to the app's store page to rate it: the store app when one is installed, the
 * store's web page otherwise.
 */
public final class AppRater {
    private AppRater() {}

    public static void rate() {
        Context context = FrameworkApplication.getCurrentActivity() != null
                ? FrameworkApplication.getCurrentActivity() : FrameworkApplication.getContext();
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LinkOpener.open("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
