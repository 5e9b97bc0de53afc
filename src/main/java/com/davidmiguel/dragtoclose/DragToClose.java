/*
 * A bottom panel that slides in and can be dragged down to close. Every show and hide animates
 * translationY over DURATION ms. onInterceptTouchEvent watches each gesture and takes it over only
 * on a downward move past the touch slop when no visible child under the finger can scroll up.
 * onTouchEvent then moves the panel with the finger. On release it either hides the panel and
 * calls onDismiss, or springs back and calls onDragEnd. Both handlers share downY and dragging.
 */
package com.davidmiguel.dragtoclose;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import drag.DragListener;

/**
 * Panel that slides up from the bottom and can be dragged down to close. The app uses its own
 * form of the drag-to-close container: slideIn/expand show it, slideOut/collapse/close hide it
 * (no listener call), and a drag past a third of its height dismisses it and calls onDismiss.
 */
public class DragToClose extends FrameLayout {
    private static final long DURATION = 250L;

    private DragListener dragListener;
    private final int touchSlop;
    /**
     * Raw screen Y of the last ACTION_DOWN; drag offsets are measured from it, so the panel
     * follows the finger one to one.
     */
    private float downY;
    /**
     * Set once the slop is crossed and cleared on UP or CANCEL; while set, interception returns
     * true for the rest of the gesture.
     */
    private boolean dragging;

    public DragToClose(Context context) {
        this(context, null);
    }

    public DragToClose(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragToClose(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void slideIn() {
        // Cancelling first stops a running hide, whose end listener would otherwise set GONE after
        // the panel was shown again.
        animate().cancel();
        setVisibility(View.VISIBLE);
        // Starts below its own bottom edge unless already partly shown.
        if (getTranslationY() == 0f) {
            // Before the first layout the height is 0, so the screen height is used to start fully
            // below view.
            setTranslationY(getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels);
        }
        animate().translationY(0f).setDuration(DURATION).setListener(null).start();
    }

    public void slideOut() {
        hideAnimated(false);
    }

    public void expand() {
        slideIn();
    }

    public void collapse() {
        hideAnimated(false);
    }

    public void close() {
        hideAnimated(false);
    }

    private void hideAnimated(final boolean dismissed) {
        animate().cancel();
        animate().translationY(getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's one animator is reused, so the listener is cleared to keep
                        // later show animations from hiding the panel again.
                        animate().setListener(null);
                        setVisibility(View.GONE);
                        // Resetting to 0 lets the next slideIn see a resting panel and start it
                        // off screen again.
                        setTranslationY(0f);
                        if (dismissed && dragListener != null) {
                            dragListener.onDismiss();
                        }
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag from a child that cannot scroll further up takes over.
                if (!dragging && ev.getRawY() - downY > touchSlop && !childCanScrollUp(this, ev)) {
                    dragging = true;
                    if (dragListener != null) {
                        dragListener.onDragStart();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                // Claiming DOWN is what delivers later MOVE events here when no child consumed the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getRawY() - downY > touchSlop) {
                    dragging = true;
                    if (dragListener != null) {
                        dragListener.onDragStart();
                    }
                }
                if (dragging) {
                    // Clamped at 0 so the panel never rises above its rest position: with downY
                    // 500 and a finger at 450, the translation stays 0.
                    setTranslationY(Math.max(0f, ev.getRawY() - downY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a height of 900 the threshold is 300, so a release at 350 dismisses and
                    // one at 250 springs back.
                    if (getTranslationY() > getHeight() / 3f) {
                        hideAnimated(true);
                    } else {
                        animate().translationY(0f).setDuration(DURATION).setListener(null).start();
                        if (dragListener != null) {
                            dragListener.onDragEnd();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private static boolean childCanScrollUp(View view, MotionEvent ev) {
        // Direction -1 asks whether the content can still scroll toward its top.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Recursion enters only visible children that lie under the touch point.
                if (child.getVisibility() == View.VISIBLE && isUnder(child, ev) && childCanScrollUp(child, ev)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isUnder(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Both sides are screen coordinates. The right and bottom edges are excluded, so a point
        // on a shared edge matches one child only.
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
