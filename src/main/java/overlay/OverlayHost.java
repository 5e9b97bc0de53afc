package overlay;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Material's transient bottom bar (the Snackbar base) as CallbackRouter's swipe-dismiss callback
 * sees it: hideView hides the swiped bar and then reports the dismissal through setState (event 0,
 * dismissed by a swipe).
 */
public abstract class OverlayHost<B extends BaseTransientBottomBar<B>> extends BaseTransientBottomBar<B> {
    protected OverlayHost(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    /** Tells the bar's callbacks it was dismissed for the given reason. */
    public void setState(int dismissEvent) {
        dispatchDismiss(dismissEvent);
    }
}
