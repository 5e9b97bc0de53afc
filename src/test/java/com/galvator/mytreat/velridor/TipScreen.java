package com.galvator.mytreat.velridor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tip-calculator tests share: the screen started for a signed-in user, and a person's gestures on it. */
abstract class TipScreen extends AppTestBase {
    TipCalculatorNewActivity a;

    /** The tip calculator, its own launcher, started for a user who has been through the first run. */
    TipCalculatorNewActivity start() {
        a = Robolectric.buildActivity(TipCalculatorNewActivity.class).setup().get();
        waitUntil(() -> a.viewsInitialized);
        // The profile request answers with the user's name.
        waitUntil(() -> a.currentUser.Name != null && !a.currentUser.Name.isEmpty());
        idle();
        return a;
    }

    /** Waits until the view shows the text (the app's requests answer on other threads). */
    static void waitText(TextView v, String expected) {
        try {
            waitUntil(() -> v.getText().toString().equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected \"" + expected + "\" but the screen shows \"" + v.getText() + "\"");
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Types into a field and confirms it with the keyboard's Done key. */
    static void type(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** Taps one of the popup's two buttons: the red one carries the dialog's action, the green one "later". */
    static void answer(boolean action) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.findViewById(action ? R.id.popup_buttons_red : R.id.popup_buttons_green).performClick();
        idle();
    }

    static String dialogText() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** Lets time pass (snackbars follow one another with animations) until the screen shows the text. */
    void waitScreen(String text) {
        for (int i = 0; i < 20 && !screen().contains(text); i++) {
            idle();
        }
        if (!screen().contains(text)) throw new AssertionError("no \"" + text + "\" in " + screen());
    }

    /** Every text on the screen (snackbars included), joined by '|'. */
    String screen() {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Taps the action of the snackbar that shows the given text. */
    void snackbarAction(String text) {
        View bar = find(a.getWindow().getDecorView(), text);
        if (bar == null) throw new AssertionError("no snackbar with " + text + " in " + screen());
        while (bar.findViewById(com.google.android.material.R.id.snackbar_action) == null) bar = (View) bar.getParent();
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Row i of a list, as laid out on the screen. */
    static View row(RecyclerView list, int i) {
        idle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        if (h == null) throw new AssertionError("no row " + i + " of " + list.getAdapter().getItemCount());
        return h.itemView;
    }

    /** A finger drawn from the row's left edge to its right (the swipe that asks to delete a row). */
    static void swipeRight(RecyclerView list, int i) {
        View r = row(list, i);
        float x = r.getLeft() + 1, y = r.getTop() + r.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The first step leaves the touch slop while the finger is still on the row.
        float step = android.view.ViewConfiguration.get(list.getContext()).getScaledTouchSlop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, x + step, y, 0));
        int w = list.getWidth();
        for (int s = 1; s <= 10; s++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5 + s * 10, MotionEvent.ACTION_MOVE, x + step + (w - x - step) * s / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w, y, 0));
        idle();
        idle();
    }
}
