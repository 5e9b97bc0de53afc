/*
 * Opens a URL with an ACTION_VIEW intent, started from the current activity when there is one and
 * from the application context otherwise; openExternally only forwards to open.
 */
package links;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.galvator.libs.FrameworkApplication;

/**
 * Opens a link outside the app (browser or store app): open and openExternally do the same.
 */
public final class LinkOpener {
    public static void open(String url) {
        Activity activity = FrameworkApplication.getCurrentActivity();
        Context context = activity != null ? activity : FrameworkApplication.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs NEW_TASK, or
        // startActivity throws; any failure to start is only logged.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("LinkOpener", "cannot open " + url, e);
        }
    }

    public static void openExternally(String url) {
        open(url);
    }
}
