package ui.layout;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import eb.c_2;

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
                c_2 host = (c_2) target;
				// Bounds are only refreshed while W is visible. With no drawable, nothing happens.
				if (host.W.getVisibility()==View.VISIBLE) {
					pa.a_2 drawable = host.r0_3;
					if (drawable != null) {
						Rect rect = new Rect();
						View anchor = host.W;
						// The drawable takes W's current drawing rect on every layout pass.
						anchor.getDrawingRect(rect);
						drawable.setBounds(rect);
						drawable.k(anchor, null);
					}
				}
            }
        }
    }
}
