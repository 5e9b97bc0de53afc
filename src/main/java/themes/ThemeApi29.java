package themes;

import android.content.res.Resources;

/**
 * Theme calls available from API 29.
 */
public final class ThemeApi29 {
    private ThemeApi29() {}

    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }
}
