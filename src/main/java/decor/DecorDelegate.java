package decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The parts of AppCompat's delegate (AppCompatDelegateImpl, whose fields are not public) that the
 * window-insets handler in MultiAdapter reads: the view inset for the action mode, the sub-decor
 * that holds the content, the status guard view and whether the action mode overlays.
 */
public class DecorDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public View insetView;
    public View statusGuard;
    public boolean overlayMode;
    public Rect insetsRect;
    public Rect localInsetsRect;

    public DecorDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
