/*
 * Base for the callbacks attached to a child view's CoordinatorLayoutParams, covering touch,
 * layout, dependencies, insets, saved state, nested scrolling and measuring. Every method here
 * does nothing or returns false, so a subclass overrides only the events it cares about. The two
 * exceptions are onSaveInstanceState, which returns a shared empty state, and onNestedPreScroll,
 * which reports the whole scroll as consumed. CoordinatorLayoutParams calls
 * onAttachedToLayoutParams when a behavior is set and onDetached when it is replaced.
 */
package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    /**
     * The id argument is ignored.
     */
    public CoordinatorBehavior(int id) {
    }

    /**
     * Called from the XML constructor of CoordinatorLayoutParams and from setBehavior, after the
     * behavior has been stored on the params.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    /**
     * Called from setBehavior on the old behavior before a different one replaces it.
     */
    public void onDetached() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean blocksInteractions(View child) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onViewRemoved(CoordinatorLayout parent, View child) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public boolean getInsetRect(View child, Rect out) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // Returns the shared empty state rather than null, so there is always something to save.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int axes, int type) {
        return false;
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int[] consumed, int type) {
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, int type, int dx, int dy, int[] consumed) {
        // consumed needs at least two elements. By default the full deltas are added, so a
        // pre-scroll of dx 0, dy 30 adds 30 to consumed[1]; a subclass that wants the scroll to
        // reach its target must override this.
        consumed[0] += dx;
        consumed[1] += dy;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }
}
