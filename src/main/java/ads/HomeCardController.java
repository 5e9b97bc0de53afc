/*
 * One controller serves several home cards, chosen by mode in the constructor, and reuses its
 * untyped Object fields differently for each. Mode 1 builds a list of event-filter choices, mode 2
 * a list of permissions, and any other mode keeps an ad request and the app context. populate and
 * refreshAd branch on the same mode, so each field must hold the type that the running branch
 * casts it to, or a ClassCastException follows. bindViews inflates the permission layout and then
 * calls populate. refreshPermissionStates re-reads each permission state into the adapter built
 * there.
 */
package ads;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.c1_2;
import com.facebook.t_2;
import com.google.android.gms.ads.AdView;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.home.HomeFragment;
import com.galvator.mytreat.ui.home.HomeResultListener;

import java.util.ArrayList;

import l8.e_2;
import l8.f_2;
import l8.g_2;
import l8.i_2;

import analytics.AnalyticsLogger;

import app.connection.ui.ConnectionAdapter;
import app.input.CallbackDispatcher;
import app.intro.IntroAdapter;
import app.permission.PermissionItem;
import app.permission.PermissionType;
import app.audio.AudioTrackHelper;
import app.db.schema.CsiReporter;
import app.util2.MediaUtils;
import app.alarm.Bindings;

import ui.selection.ChoiceState;
import ui.selection.EventFilter;

public final class HomeCardController {
    /**
     * Fixed in the constructor; cases 1 and 2 are named, and every other value takes the default
     * setup.
     */
    public final int mode;
    public boolean showExtra;
    /**
     * Slots whose meaning depends on mode; e.g. in mode 1 binding is the ChoiceState list and
     * selected the current EventFilter, while in mode 2 selected is the PermissionItem list.
     */
    public Object adapter, selected, payload, view, binding, tag;

    public HomeCardController(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                binding = new ArrayList<ChoiceState>();
                // TODAY is the starting filter; populate marks the choice that matches selected.
                selected = EventFilter.TODAY;
                payload = new ChoiceState();
                showExtra = false;
                break;
            case 2:
                tag = HomeCardController.class.getSimpleName();
                showExtra = false;
                selected = new ArrayList<PermissionItem>();
                break;
            default:
                tag = HomeCardController.class.getName();
                // Other modes keep an ad request in payload, built from a fresh e_2, which
                // refreshAd later passes to the AdView.
                selected = g_2.n;
                showExtra = false;
                payload = new f_2(new e_2());
                // adapter holds the application context in this mode, not an adapter.
                adapter = FrameworkApplication.getContext();
                break;
        }
    }

    /**
     * True only when y() and x() return true and v() returns false, the same three checks that
     * populate uses for the storage, overlay and data-saver items.
     */
    public static boolean arePermissionsGranted() {
        return c1_2.y() && c1_2.x() && !c1_2.v();
    }

    public final void removeAdView() {
        // tag must hold a CsiReporter here; its layout is hidden and then detached from its
        // parent.
        try {
            ((CsiReporter)tag).getLayout().setVisibility(View.GONE);
            ((ViewGroup) ((CsiReporter)tag).getLayout().getParent()).removeView(((CsiReporter)tag).getLayout());
        } catch (Exception e) {
            // Any failure, such as a tag of another type or a layout with no parent, is printed
            // and swallowed.
            e.printStackTrace();
        }
    }

    public final void bindViews() {
        // Inflated without a parent; view must already be a ViewGroup and is used only for its
        // context.
        View root = LayoutInflater.from(((ViewGroup) view).getContext())
                .inflate(R.layout.activity_permission_new, null, false);
        // Tracks which view is checked, so a missing one can be reported
        int missingId = R.id.explanation;
        // Each successful lookup moves missingId to the next id before it is tried, so the
        // exception names the first view not found; e.g. if go_next is absent, missingId is still
        // go_next when the nesting falls through.
        TextView explanation = (TextView) com.bumptech.glide.f_2.h(R.id.explanation, root);
        if (explanation != null) {
            missingId = R.id.go_next;
            TextView goNext = (TextView) com.bumptech.glide.f_2.h(R.id.go_next, root);
            if (goNext != null) {
                missingId = R.id.permissions;
                RecyclerView permissions = (RecyclerView) com.bumptech.glide.f_2.h(R.id.permissions, root);
                if (permissions != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) com.bumptech.glide.f_2.h(R.id.title, root);
                    if (title != null) {
                        // All four views were found; binding must be set before populate, whose
                        // default branch reads its fourth view as the RecyclerView.
                        binding = new Bindings((ConstraintLayout) root, explanation, goNext, permissions, title, 11);
                        populate();
                        ((TextView) ((Bindings) binding).third).setOnClickListener(new t_2(27, this));
                        ((TextView) ((Bindings) binding).fifth).setVisibility(showExtra ? View.VISIBLE : View.GONE);
                        // Success returns here; failing any nested check falls through to the
                        // exception below.
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressWarnings("unchecked")
    public final void populate() {
        // Mode 1 builds filter choices; every other mode, 0 and 2 included, takes the permission
        // branch.
        switch (this.mode) {
            default:
                // A null adapter means the list is not built yet, so this runs once; selected must
                // be the PermissionItem list. State 1 marks a passed check, and a failed one is 2
                // or 3 depending on the item.
                if (((IntroAdapter) adapter) == null) {
                    ((ArrayList<PermissionItem>) selected).add(new PermissionItem(PermissionType.STORAGE,
                            R.string.storage_access, R.string.storage_access_des,
                            c1_2.y() ? 1 : 2));
                    ((ArrayList<PermissionItem>) selected).add(new PermissionItem(PermissionType.APPEAR_ON_TOP, R.string.overlay_title,
                            R.string.overlay_des,
                            c1_2.x() ? 1 : 2));
                    ((ArrayList<PermissionItem>) selected).add(new PermissionItem(PermissionType.BACKGROUND_DATA_RESTRICTION,
                            R.string.data_saver_off,
                            R.string.data_saver_off_des,
                            !c1_2.v() ? 1 : 2));
                    PowerManager pm = (PowerManager) FrameworkApplication.getContext().getSystemService(Context.POWER_SERVICE);
                    boolean isIgnoringBatteryOptimizations = true;
                    // The check is made only on API 23 (M) and later; older devices keep the
                    // default true, so the item gets state 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        isIgnoringBatteryOptimizations = AudioTrackHelper.isBatteryOptimizationIgnored(pm);
                    }
                    ((ArrayList<PermissionItem>) selected).add(new PermissionItem(PermissionType.OPTIMIZE_BATTERY_USAGE,
                            R.string.battery_saver_off,
                            R.string.battery_saver_off_des,
                            isIgnoringBatteryOptimizations ? 1 : 3));
                    ((ArrayList<PermissionItem>) selected).add(new PermissionItem(PermissionType.CAMERA, R.string.camera,
                            R.string.camera_des,
                            c1_2.w() ? 1 : 3));
                    // The adapter's items are the same list object held in selected, not a copy.
                    adapter = new IntroAdapter(1);
                    ((IntroAdapter) adapter).items = (ArrayList<PermissionItem>) selected;
                    ((RecyclerView) ((Bindings) binding).fourth).setAdapter(((IntroAdapter) adapter));
                    MediaUtils.addDividerDecoration(((RecyclerView) ((Bindings) binding).fourth), R.drawable.list_divider_trans);
                    // Recomputes the same five states on the new adapter.
                    refreshPermissionStates();
                }
                break;
            case 1:
                // Choices are built only while the list is empty, so repeated calls keep the first
                // list; with showExtra true only FAVORITE and ALL are added, two items instead of
                // four.
                if (((ArrayList<?>) binding).size() == 0) {
                    if (!showExtra) {
                        ((ArrayList<ChoiceState>) binding).add(new ChoiceState(EventFilter.TODAY, selected == EventFilter.TODAY,
                                R.drawable.ic_today_24, MediaUtils.getAppString(R.string.from_today), MediaUtils.getAppString(R.string.from_today)));
                        ((ArrayList<ChoiceState>) binding).add(new ChoiceState(EventFilter.FUTURE, selected == EventFilter.FUTURE,
                                R.drawable.ic_future_24, MediaUtils.getAppString(R.string.incoming), MediaUtils.getAppString(R.string.incoming)));
                    }
                    ((ArrayList<ChoiceState>) binding).add(new ChoiceState(EventFilter.FAVORITE, selected == EventFilter.FAVORITE,
                            R.drawable.ic_fav_filled, MediaUtils.getAppString(R.string.favorites), MediaUtils.getAppString(R.string.favorites)));
                    ((ArrayList<ChoiceState>) binding).add(new ChoiceState(EventFilter.ALL, selected == EventFilter.ALL, R.drawable.ic_select_all,
                            MediaUtils.getAppString(R.string.all_events), MediaUtils.getAppString(R.string.all_events)));
                }
                // Created once and attached to the RecyclerView held as adTypes on tag, so tag
                // must hold a CsiReporter by now.
                if (((ConnectionAdapter) view) == null) {
                    view = new ConnectionAdapter(1, ((ArrayList<ChoiceState>) binding));
                    ((ConnectionAdapter) view).currentUser = new CallbackDispatcher(8, this);
                    ((RecyclerView) ((CsiReporter)tag).adTypes).setAdapter(((ConnectionAdapter) view));
                }
                for (int i = 0; i < ((ArrayList<ChoiceState>) binding).size(); i++) {
                    // Marks the items whose filter is the same constant as selected and clears all
                    // others.
                    if (((ConnectionAdapter) view).getItem(i).filter == (EventFilter) selected)
                        ((ConnectionAdapter) view).getItem(i).selected = true;
                    else ((ConnectionAdapter) view).getItem(i).selected = false;
                }
                ((ConnectionAdapter) view).d();
                break;
        }
    }

    /**
     * Needs the IntroAdapter built in populate and an item for each of the five types; states use
     * the same 1/2/3 rules as populate.
     */
    public final void refreshPermissionStates() {
        ((IntroAdapter) adapter).findPermission(PermissionType.STORAGE).state = c1_2.y()
                ? 1 : 2;
        ((IntroAdapter) adapter).findPermission(PermissionType.CAMERA).state = c1_2.w()
                ? 1 : 3;
        ((IntroAdapter) adapter).findPermission(PermissionType.APPEAR_ON_TOP).state = c1_2.x()
                ? 1 : 2;
        ((IntroAdapter) adapter).findPermission(PermissionType.BACKGROUND_DATA_RESTRICTION).state = !c1_2.v()
                ? 1 : 2;
        PowerManager pm = (PowerManager) FrameworkApplication.getContext().getSystemService(Context.POWER_SERVICE);
        boolean isIgnoringBatteryOptimizations = true;
        // Same API 23 rule as in populate: older devices report the battery item as state 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoringBatteryOptimizations = AudioTrackHelper.isBatteryOptimizationIgnored(pm);
        }
        ((IntroAdapter) adapter).findPermission(PermissionType.OPTIMIZE_BATTERY_USAGE).state = isIgnoringBatteryOptimizations
                ? 1 : 3;
        ((IntroAdapter) adapter).d();
    }

    public final void handleAction() {
        // adapter is read as a HomeResultListener and payload as the tapped ChoiceState; a null
        // adapter makes this a no-op.
        if (((HomeResultListener) adapter) != null) {
            ChoiceState selected = ((ChoiceState) payload);
            HomeFragment fragment = ((HomeResultListener) adapter).fragment;
            // currentTab is assigned first, and the same filter is passed to applyTabColors.
            fragment.applyTabColors(fragment.currentTab = selected.filter);
            // Dispatch is by ordinal, not by constant, so reordering the filter enum changes which
            // action runs; ordinal 0 and values above 6 do nothing.
            switch (selected.filter.ordinal()) {
                case 1:
                    fragment.filterToday();
                    break;
                case 2:
                    fragment.filterFuture();
                    break;
                case 3:
                    fragment.filterFavorites();
                    break;
                case 4:
                    fragment.filterAll();
                    break;
                case 5:
                    AnalyticsLogger.logEvent("home_new_event", "", "home");
                    // Opens EventActivity with arguments from createArgs, then performs a click on
                    // an ImageView in the fragment's binding.
                    FrameworkApplication.startActivityWithBundle(EventActivity.createArgs(com.bumptech.glide.e_2.n()), EventActivity.class);
                    ((ImageView) fragment.binding.h).performClick();
                    break;
                case 6:
                    fragment.openScanner();
                    break;
                default:
                    break;
            }
        }
    }

    public final void refreshAd() {
        // Mode 0 loads an ad into the AdView held in view; every other mode re-attaches the
        // binding's root to view.
        switch (this.mode) {
            default:
                // Removing first lets the root be added again without the error for a child that
                // already has a parent; each step catches its own failure, so one failing does not
                // skip the other.
                try {
                    ((ViewGroup) view).removeView(((Bindings)binding).getRoot());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The -1 by -1 params are MATCH_PARENT in both directions.
                try {
                    ((ViewGroup) view).addView(((Bindings)binding).getRoot(), new ViewGroup.LayoutParams(-1, -1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                // The ad is requested only when showExtra is true.
                if (this.showExtra) {
                    if (this.showExtra) {
                        i_2 adView = ((AdView) view);
                        if (adView != null) {
                            // Passes the request built in the constructor's default case.
                            adView.a(((f_2) payload));
                        }
                    }
                }
                break;
        }
    }

}
