package e;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback (androidx OnBackPressedCallback) as the home screen registers it.
 */
public abstract class t_2 extends OnBackPressedCallback {
    public t_2(boolean enabled) {
        super(enabled);
    }

    /** Resets the callback before it is registered. */
    public abstract void a();

    /** Switches the callback on or off. */
    public void b(boolean enabled) {
        setEnabled(enabled);
    }
}
