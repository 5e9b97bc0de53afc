package fragments;

import androidx.fragment.app.FragmentManager;

/**
 * Whether the fragment library logs at a level (android.util.Log levels).
 */
public final class FragmentLog {

    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
