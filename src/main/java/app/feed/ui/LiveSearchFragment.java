package app.feed.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.session.m_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import callbacks.Callback;
import actions.DispatchCallback;
import app.event.list.EditorActionListener;
import app.ui.LayoutBinding;
import network.ApiClient;
import app.connection.ui.EndlessScrollListener;
import app.alarm.Bindings;
import app.util2.MediaUtils;
import app.util.AppHelper;

import com.galvator.mytreat.ui.profile.LocationAddress;
import com.galvator.mytreat.ui.user.UserInfo;

import androidx.activity.OnBackPressedDispatcher;
import bundles.BundleFactory;

import j1.l0_2;
import j1.z_2;

import java.util.ArrayList;

import viewmodel.EventViewModel;

/**
 * Live search list with paging, pull-to-refresh and observers for the location and filter held in
 * the activity-scoped view model.
 */
public class LiveSearchFragment extends z_2 {

    public UserInfo user = UserInfo.Empty;          // Current user; its id is sent with searches
    public static final int INITIAL_STATE = 0;

    // ── Constants ──────────────────────────────────────────────────────────────────
    public final String logTag = getClass().getSimpleName();

    // ── State ──────────────────────────────────────────────────
    public LayoutBinding binding;                   // View binding for the fragment's layout
    public ViewPager2 viewPager;
    public boolean initialized = false;             // True once the views have been set up
    public String searchType = "search";            // Search type, taken from the "type" argument
    public String query = "";                       // Current search query
    public EventViewModel viewModel;                // The view model for event data
    public boolean refreshing = false;              // True while a refresh is in progress
    public EventListAdapter adapter;                // Adapter for the event list RecyclerView
    // ── Pagination state ────────────────────────────────────────────────────────────
    public final ArrayList results = new ArrayList<>();   // Items shown by the adapter
    public int page = 1;                            // Current page number for pagination
    public int pageSize = AppHelper.getInstance().pageSize;   // Number of items per page
    public int offset = 0;                          // Offset for pagination
    // ── Filter / location flags ─────────────────────────────────────────────────────
    public boolean filterEnabled = false;           // When false, searches also send the saved filter and location
    // ── Back press callback ───────────────────────────────────────────────────
    public final l0_2 backCallback = new l0_2(10, this, true);

    // ──────────────────────────────────────────────────────────────────────────────
    // Fragment lifecycle
    // ──────────────────────────────────────────────────────────────────────────────

    @Override public final void A(Context context) {
        super.A(context);

        // Re-read on attach, so a page size changed since construction applies to the next search.
        pageSize = AppHelper.getInstance().pageSize;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = LayoutBinding.inflateLiveChild(m());
        return binding.getRootView();
    }

    @Override
    public final void F() {
        m0 = true;
        if (binding != null) ((RecyclerView) binding.factory).clearOnScrollListeners();
    }

    @Override
    public final void I() {
        m0 = true;
        if (backCallback != null) backCallback.b(false);
    }

    @Override
    public final void J() {
        m0 = true;
        if (backCallback != null) backCallback.b(true);
    }

    @Override
    public final void L() {
        m0 = true;
        // Without a reset this searches only when the adapter exists and is empty.
        refreshList();
    }

    @Override
    public final void N(View view) {

        BaseBundle args;

        // Without arguments or a "type" key, searchType stays "search".
        if ((args = O) != null && args.containsKey("type"))
            searchType = args.getString("type");

        // Obtain the activity-scoped event view model
        viewModel = (EventViewModel) new m_2((b1_2) R()).r(EventViewModel.class);
        // Observe location and filter changes from the view model
        viewModel.location.d(r(), new LiveCallbacks(this, 1));
        // Both observers are registered on each call to N, scoped to the lifecycle owner from r().
        viewModel.filter.d(r(), new LiveCallbacks(this, 2));

        if (!initialized) {
            // Initialize UI components once
            MediaUtils.createMainHandler().post(new LiveRunnable(this, 1));
            // Header shows the search type and a random number
            ((TextView) binding.header).setText(String.format("%s >> %d", searchType,
                    Integer.valueOf(com.facebook.appevents.o_2.z(0, 1000))));
            ((View) ((Bindings) binding.items).first).setVisibility(View.VISIBLE);
            ((ImageView) ((Bindings) binding.items).second).setVisibility(View.VISIBLE);
            ((TextView) ((Bindings) binding.items).fifth).setVisibility(View.GONE);
            ((ImageView) ((Bindings) binding.items).third).setVisibility(View.GONE);

            // Setup search input field
            ((EditText) ((Bindings) binding.items).fourth).setOnEditorActionListener(new EditorActionListener(3, this));
            ((ImageView) ((Bindings) binding.items).second).setOnClickListener(new com.facebook.t_2(25, this));

            // Reset results and set up the adapter once
            results.clear();
            // The adapter is kept across view recreation. The empty view below is therefore based
            // on its existing count.
            if (adapter == null) {

                adapter = new EventListAdapter(results);
                adapter.eventRepository = viewModel;
                adapter.photoLoader = o();
                r();

                // The adapter's handler is passed to a() and then to the activity's dispatcher,
                // only when it is non-null.
                OnBackPressedDispatcher onBackPressedDispatcher = R().getOnBackPressedDispatcher();
                e.t_2 onBackPressedCallback = adapter.handler;
                if (onBackPressedCallback != null) {
                    onBackPressedCallback.a();
                    onBackPressedDispatcher
                            .addCallback(this, onBackPressedCallback);
                }
                adapter.countListener = new LiveCallbacks(this, 4);
                adapter.positionListener = new LiveCallbacks(this, 5);
                adapter.endpoints =
                        new AdapterEventListener(3, this);
                ((RecyclerView) binding.factory).setAdapter(adapter);
                MediaUtils.addDefaultDivider((RecyclerView) binding.factory);
            }
            ((RelativeLayout) binding.sources).setVisibility(adapter.getEventCount() > 0 ? View.GONE : View.VISIBLE);

            // Setup pull-to-refresh
            ((SwipeRefreshLayout) binding.stats).setOnRefreshListener(new LiveCallbacks(this, 3));
            // Setup the list's fling listener
            ((RecyclerView) binding.factory).setOnFlingListener(new EndlessScrollListener(7, this));
            // Post the delayed progress bar update
            postDelayedRefresh();

            initialized = true;
        }
    }

    // ──────────────────────────────────────────────────────────────────────────────
    // Query pipeline
    // ──────────────────────────────────────────────────────────────────────────────

    /**
     * Requests the current page of live search results for the query.
     * Completes the callback at once when the query is empty.
     *
     * @param callback completed once the request has been handled
     */
    public final void performSearch(Callback callback) {
        // An empty query sends no request, but the callback is still completed so the refreshing
        // state is cleared.
        if (query.isEmpty())
        {
            callback.onComplete();
            return;
        }
        Bundle params = BundleFactory.bundleOf(
                "tag", "liveSearchFor",
                "a", "search");
        params.putString("q", query);
        // For example, page 2 with pageSize 20 sends "pn"="2" and "no"="20". offset is not sent.
        params.putString("pn", String.valueOf(page));
        params.putString("no", String.valueOf(pageSize));
        params.putString("idno", String.valueOf(com.facebook.appevents.o_2.m()));
        params.putString("anuserid", user.Id);
        // When filterEnabled is false, the saved filter ordinal (default 0) and the saved
        // location, with diacritics removed, are sent as well.
        if (!filterEnabled) {
            params.putString("ft", String.valueOf(AppHelper.getIntPref(0, "svflt")));
            LocationAddress location = LocationAddress.fromJson(com.facebook.appevents.o_2.q());
            params.putString("loc", AppHelper.removeDiacritics(location.toString()));
        }

        // The response is handled by DispatchCallback kind 11, which is passed the callback.
        ApiClient.send(ApiEndpoints.liveUrl, params, network.RequestPriority.IMMEDIATE, new DispatchCallback(this, 11, callback));

    }

    public final void postDelayedRefresh(int... delays) {
        // Only the first value is used. With no values the delay is 50 ms.
        int delay = delays.length > 0 ? delays[0] : 50;
        MediaUtils.createMainHandler().postDelayed(new LiveRunnable(this, 0), delay);
    }

    /**
     * Shows the refresh layout and, when the list is empty or a reset is
     * requested, starts a search.
     *
     * @param params {@code params[0] == true} restarts paging from the first page
     */
    public final void refreshList(boolean... params) {
        AnalyticsLogger.logEvent("live_filter", "", "live");

        ((SwipeRefreshLayout) binding.stats).setVisibility(View.VISIBLE);
        // Reset only when the first argument is true. A call with no arguments keeps the current
        // page.
        boolean reset = params.length > 0 && params[0];

        // Restart paging on reset
        if (reset) {
            page = 1;
            refreshing = true;
            offset = 0;
        }

        // Perform search query if the adapter is empty or a reset is requested
        if (adapter != null && (adapter.getEventCount() == 0 || reset)) {
            ((SwipeRefreshLayout) binding.stats).setRefreshing(true);
            performSearch(new LiveCallbacks(this, 0));
        }

    }
}
