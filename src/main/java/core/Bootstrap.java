package core;

import android.app.Activity;

/**
 * Start-up step the launcher activities run once with the current activity. Nothing in the code
 * reads anything back from it.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void init(Activity activity) {
    }
}
