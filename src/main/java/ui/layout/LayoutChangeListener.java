package ui.layout;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * One listener type serves two targets, and kind decides how target is cast.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener{
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // This kind always ends in a NullPointerException.
                ((BottomAppBar.Behavior) target).getClass();
                throw null;
            }
            // Any kind other than 0 treats target as c_2; any other type throws
            // ClassCastException.
            default: {
                NavigationBarItemView host = (NavigationBarItemView) target;
				// c_2 is NavigationBarItemView; its icon (W) is private: the listener sits on the icon, so view is used.
				// Bounds are only refreshed while W is visible. With no drawable, nothing happens.
				if (view.getVisibility()==View.VISIBLE) {
					BadgeDrawable drawable = host.getBadge();
					if (drawable != null) {
						Rect rect = new Rect();
						View anchor = view;
						// The drawable takes W's current drawing rect on every layout pass.
						anchor.getDrawingRect(rect);
						drawable.setBounds(rect);
						drawable.updateBadgeCoordinates(anchor, (android.widget.FrameLayout) null);
					}
				}
            }
        }
    }
}
