package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Divider decoration for vertical lists (RecyclerView's DividerItemDecoration under the name the
 * app's code uses): a is the divider drawable, taken from the theme's listDivider (attribute
 * list d) until the caller sets its own; it is drawn below every row and each row is offset by its
 * height.
 */
public class l_2 extends RecyclerView.ItemDecoration {
    public static final int[] d = {android.R.attr.listDivider};

    public Drawable a;
    private final Rect bounds = new Rect();

    public l_2(Context context) {
        TypedArray array = context.obtainStyledAttributes(d);
        a = array.getDrawable(0);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || a == null) {
            return;
        }
        canvas.save();
        int left;
        int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - a.getIntrinsicHeight();
            a.setBounds(left, top, right, bottom);
            a.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, a == null ? 0 : a.getIntrinsicHeight());
    }
}
