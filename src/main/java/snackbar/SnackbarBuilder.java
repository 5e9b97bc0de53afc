package snackbar;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.popup.FlagsHolder;

/**
 * A Material Snackbar being set up: its view and context, its duration (a Snackbar LENGTH_ or
 * milliseconds) and the callbacks added before show(). A FlagsHolder among the callbacks has its
 * first flag set while the bar is on screen.
 */
public final class SnackbarBuilder {
    /**
     * The bar shown last. Material's queue holds a waiting bar only weakly, so a collection while
     * it waits behind another one would drop it: it is held here until it is dismissed.
     */
    private static Snackbar latest;

    public final Snackbar snackbar;
    public final View view;
    public final Context context;
    public int duration;
    public List<Object> callbacks;

    public SnackbarBuilder(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.getView();
        this.context = snackbar.getContext();
        this.duration = snackbar.getDuration();
    }

    public static SnackbarBuilder make(View parent, CharSequence text, int duration) {
        return new SnackbarBuilder(Snackbar.make(parent, text, duration));
    }

    public final SnackbarBuilder setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public final SnackbarBuilder setActionTextColor(int color) {
        snackbar.setActionTextColor(color);
        return this;
    }

    public final SnackbarBuilder setActionColor(int color) {
        return setActionTextColor(color);
    }

    /**
     * Shows the bar above anchor instead of at the bottom.
     */
    public final SnackbarBuilder anchorTo(View anchor) {
        snackbar.setAnchorView(anchor);
        return this;
    }

    public final SnackbarBuilder setAnchor(View anchor) {
        return anchorTo(anchor);
    }

    public final SnackbarBuilder setAnchorView(View anchor) {
        return anchorTo(anchor);
    }

    /** show() under the short name the com.facebook.appevents.j_2 callers use. */
    public final void k() {
        show();
    }

    @SuppressWarnings("unchecked")
    public final void show() {
        snackbar.setDuration(duration);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                if (callback instanceof BaseTransientBottomBar.BaseCallback) {
                    snackbar.addCallback((BaseTransientBottomBar.BaseCallback<Snackbar>) callback);
                } else if (callback instanceof FlagsHolder) {
                    final boolean[] flags = ((FlagsHolder) callback).flags;
                    snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        @Override
                        public void onShown(Snackbar bar) {
                            flags[0] = true;
                        }

                        @Override
                        public void onDismissed(Snackbar bar, int event) {
                            flags[0] = false;
                        }
                    });
                }
            }
        }
        latest = snackbar;
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                if (latest == bar) {
                    latest = null;
                }
            }
        });
        snackbar.show();
    }
}
