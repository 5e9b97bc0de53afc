/*
 * Serves two separate callbacks with the same fields. As a Callback, target is an EventActivity
 * whose party event is updated, maybe saved, and refreshed. As an insets listener, target is an
 * int array whose first entry is extra top and bottom margin. The view's margins are then
 * recomputed from its first-seen margins plus the bar and cutout insets.
 */
package app.lifecycle;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;

import app.event.handlers.EventUiRefresher;
import callbacks.Callback;
import app.util.AppHelper;
import app.util2.MediaUtils;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import androidx.core.graphics.Insets;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Map;
import java.util.WeakHashMap;

public final class InsetsMarginApplier
        implements OnApplyWindowInsetsListener, Callback {
    public final Object target;
    /**
     * In onComplete this sets Linked; in onApplyWindowInsets it makes the top margin follow the
     * insets instead of the initial value.
     */
    public final boolean applyTop;
    public final boolean applyBottom;
    /**
     * First-seen margins per view, as left, top, right, bottom; weak keys let an entry go once its
     * view is collected.
     */
    private final Map<View, int[]> initialMargins = new WeakHashMap<>();

    public InsetsMarginApplier(Object target,
                               boolean applyTop, boolean applyBottom) {
        this.target = target;
        this.applyTop = applyTop;
        this.applyBottom = applyBottom;
    }

    @Override
    public final void onComplete() {
        EventActivity eventActivity = (EventActivity) target;
        PartyEvent partyEvent = eventActivity.partyEvent;
        partyEvent.Linked = applyTop;
        // Linking also makes the event non-public and saves it; unlinking leaves Public unchanged
        // and saves nothing.
        if (applyTop) {
            partyEvent.Public = false;
            partyEvent.saveToStorage();
        }
        eventActivity.applyEventState(false);
        AppHelper.putPreference(partyEvent.Currency, "bbgicu");
        MediaUtils.createMainHandler().post(
                new EventUiRefresher(eventActivity, applyBottom, 3));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int[] defaults = (int[]) target;

        Insets systemBarsInsets = insets.getInsets(7);

        DisplayCutoutCompat displayCutout = insets.getDisplayCutout();

        boolean hasCutout = displayCutout != null;
        int leftCutout = 0, rightCutout = 0, topCutout = 0, bottomCutout = 0;
        if (displayCutout != null) {
            int apiLevel = Build.VERSION.SDK_INT;
            // Safe insets are read only on API 28 and later; earlier versions keep a zero cutout.
            leftCutout = apiLevel >= 28 ? displayCutout.getSafeInsetLeft() : 0;
            rightCutout = apiLevel >= 28 ? displayCutout.getSafeInsetRight() : 0;
            topCutout = apiLevel >= 28 ? displayCutout.getSafeInsetTop() : 0;
            bottomCutout = apiLevel >= 28 ? displayCutout.getSafeInsetBottom() : 0;
        }
        if (!hasCutout) {
            leftCutout = 0;
            rightCutout = 0;
            topCutout = 0;
            bottomCutout = 0;
        }

        // An empty array gives no extra margin.
        int basePadding = defaults.length > 0 ? defaults[0] : 0;

        // The view must already have MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins are always recomputed from this first snapshot, so repeated inset dispatches do
        // not add up.
        int[] initial = initialMargins.get(view);
        if (initial == null) {
            initial = new int[] {layoutParams.leftMargin, layoutParams.topMargin,
                    layoutParams.rightMargin, layoutParams.bottomMargin};
            initialMargins.put(view, initial);
        }

        if (applyTop) {
            // Example: bar top 63, no cutout and basePadding 16 give a top margin of 79; with
            // applyTop false and an initial top of 8 the result is 24.
            layoutParams.topMargin = systemBarsInsets.top + topCutout;
        } else {
            layoutParams.topMargin = initial[1];
        }
        layoutParams.topMargin += basePadding;
        // Left and right are added to the view's initial margin rather than replacing it.
        layoutParams.leftMargin = initial[0] + systemBarsInsets.left + leftCutout;
        if (applyBottom) {
            layoutParams.bottomMargin = systemBarsInsets.bottom + bottomCutout;
        } else {
            layoutParams.bottomMargin = initial[3];
        }
        layoutParams.bottomMargin += basePadding;
        layoutParams.rightMargin = initial[2] + systemBarsInsets.right + rightCutout;

        view.setLayoutParams(layoutParams);

        // The insets are reported as fully used by this view.
        return WindowInsetsCompat.CONSUMED;
    }
}
