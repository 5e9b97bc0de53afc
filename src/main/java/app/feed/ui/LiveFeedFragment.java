/*
 * Shows the live event feed as a paged list with swipe-to-refresh and a search box. N observes the
 * view model's location and filter, builds the adapter once and wires it to LiveFeedListener and
 * AdapterEventListener instances; L and those observers call loadFeed, which may reset paging and
 * then calls loadLiveFeed to send the request. The listeners and refresh tasks read and reset the
 * shared page, offset and loading fields, and binding must exist before N, L or loadFeed run.
 */
package app.feed.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alarm.Bindings;
import api.ApiEndpoints;
import callbacks.Callback;
import app.connection.ui.EndlessScrollListener;
import app.event.list.EditorActionListener;
import network.ApiClient;
import app.ui.LayoutBinding;
import app.util.AppHelper;
import app.util2.MediaUtils;
import viewmodel.EventViewModel;

import actions.DispatchCallback;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.ui.profile.LocationAddress;
import com.galvator.mytreat.ui.user.UserInfo;

import androidx.activity.OnBackPressedDispatcher;

import j1.l0_2;
import j1.z_2;

import java.util.ArrayList;
import java.util.Objects;

public class LiveFeedFragment extends z_2 {
    public static final int initialFlag = 0;
    public EventViewModel viewModel;
    public LayoutBinding binding;
    public EventListAdapter adapter;
    public final String simpleName = getClass().getSimpleName();
    /**
     * Back-press callback registered in A; this class only ever passes false to its b.
     */
    public final l0_2 lifecycleObserver = new l0_2(7, this, false);
    public boolean initialized = false;
    public String feedType = "live";
    public final ArrayList items = new ArrayList();
    public final androidx.recyclerview.widget.n_2 scrollListener = new androidx.recyclerview.widget.n_2(6, this);
    public int page = 1;
    public int pageSize = AppHelper.getInstance().pageSize;
    public int offset = 0;
    public boolean loading = false;
    public UserInfo user = UserInfo.Empty;
    /**
     * When true, loadLiveFeed leaves out the filter and location parameters.
     */
    public boolean skipLocation = false;

    public static LiveFeedFragment newInstance() {
        LiveFeedFragment liveFeedFragment = new LiveFeedFragment();
        // Same as the field default; N can still replace it from the type argument.
        liveFeedFragment.feedType = "live";
        return liveFeedFragment;
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it once the
        // fragment is destroyed.
        R().getOnBackPressedDispatcher().addCallback(this, this.lifecycleObserver);
        this.lifecycleObserver.b(false);
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutBinding layoutBinding = LayoutBinding.inflateLiveChild(m());
        this.binding = layoutBinding;
        return layoutBinding.getRootView();
    }

    @Override
    public final void F() {
        this.m0 = true;
        LayoutBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            ArrayList arrayList = null; ((RecyclerView) layoutBinding.factory).clearOnScrollListeners();
            if (arrayList != null) {
                arrayList.clear();
            }
        }
    }

    @Override
    public final void I() {
        this.m0 = true;
        e.t_2 backCallback = this.lifecycleObserver;
        if (backCallback != null) {
            backCallback.b(false);
        }
    }

    @Override
    public final void J() {
        this.m0 = true;
    }

    @Override
    public final void L() {
        this.m0 = true;
        // Called without force, so it fetches only when the adapter exists and is empty.
        loadFeed();
    }

    @Override
    public final void N(View view) {
        BaseBundle baseBundle = this.O;
        if (baseBundle != null && baseBundle.containsKey("type")) {
            this.feedType = baseBundle.getString("type");
        }
        EventViewModel eventViewModel = (EventViewModel) new android.support.v4.media.session.m_2((b1_2) R()).r(EventViewModel.class);
        this.viewModel = eventViewModel;
        // Registered on every N call, outside the setup guard, with r as owner; a new location or
        // filter value forces a reload of page 1.
        eventViewModel.location.d(r(), new LiveFeedListener(this, 0));
        this.viewModel.filter.d(r(), new LiveFeedListener(this, 1));
        if (!this.initialized) {
            ((ContentLoadingProgressBar) this.binding.helper).show();
            ((TextView) this.binding.header).setText(String.format("%s >> %d", this.feedType, Integer.valueOf(com.facebook.appevents.o_2.z(0, 1000))));
            View rootView = (View) ((Bindings) this.binding.items).first;
            // 8 is View.GONE, reused for the empty-state layout below, which shows (0) when the
            // adapter holds no events.
            int i = 8;
            rootView.setVisibility(8);
            // c1_2.O is applied to the third image before it is hidden; editor actions on the
            // fourth field, an EditText, go to EditorActionListener kind 2.
            c1_2.O((ImageView) ((Bindings) this.binding.items).third, com.galvator.mytreat.R.color.c_white);
            ((ImageView) ((Bindings) this.binding.items).third).setVisibility(8);
            ((EditText) ((Bindings) this.binding.items).fourth).setOnEditorActionListener(new EditorActionListener(2, this));
            this.pageSize = AppHelper.getInstance().pageSize;
            ArrayList arrayList = this.items;
            arrayList.clear();
            if (this.adapter == null) {
                EventListAdapter eventListAdapter = new EventListAdapter(arrayList);
                eventListAdapter.eventRepository = this.viewModel;
                eventListAdapter.photoLoader = o();
                r();
                OnBackPressedDispatcher dispatcher = R().getOnBackPressedDispatcher();
                e.t_2 backCallback = eventListAdapter.handler;
                if (backCallback != null) {
                    backCallback.a();
                    dispatcher.getClass();
                    dispatcher.addCallback(this, backCallback);
                }
                // Count changes toggle the empty state, a selected position opens that event
                // read-only, and AdapterEventListener kind 2 hides the sources layout when items
                // arrive; swipe refresh goes to LiveFeedListener kind 3, whose b resets paging and
                // reloads on the background executor.
                eventListAdapter.countListener = new LiveFeedListener(this, 4);
                eventListAdapter.positionListener = new LiveFeedListener(this, 5);
                eventListAdapter.endpoints = new AdapterEventListener(2, this);
                this.adapter = eventListAdapter;
                ((RecyclerView) this.binding.factory).setAdapter(eventListAdapter);
                MediaUtils.addDefaultDivider((RecyclerView) this.binding.factory);
            }
            ((RelativeLayout) this.binding.sources).setVisibility(this.adapter.getEventCount() <= 0 ? 0 : i);
            ((SwipeRefreshLayout) this.binding.stats).setOnRefreshListener(new LiveFeedListener(this, 3));
            ((RecyclerView) this.binding.factory).addOnScrollListener(this.scrollListener);
            ((RecyclerView) this.binding.factory).setOnFlingListener(new EndlessScrollListener(6, this));
            hideProgressDelayed();
            this.initialized = true;
        }
    }

    public final void loadLiveFeed(Callback callback) {
        String userId;
        userId = this.user.Id;
        boolean skip = this.skipLocation;
        int pageNumber = this.page;
        int count = this.pageSize;
        DispatchCallback dispatchCallback = new DispatchCallback(this, 10, callback);
        Bundle params = bundles.BundleFactory.bundleOf("tag", "sync_fetchLive", "a", "fall");
        params.putString("pn", String.valueOf(pageNumber));
        params.putString("no", String.valueOf(count));
        // Unlike loadLikes, idno always comes from o_2.m, not from user.IdNo, and this method does
        // not show the progress bar itself.
        params.putString("idno", String.valueOf(com.facebook.appevents.o_2.m()));
        params.putString("anuserid", userId);
        // Filter and location are only sent when not skipped.
        if (!skip) {
            // ft is the stored svflt value, default 0, which LiveFeedListener kind 1 writes as the
            // filter ordinal; loc is the location parsed from JSON, turned back into text with
            // diacritics removed.
            params.putString("ft", String.valueOf(AppHelper.getIntPref(0, "svflt")));
            params.putString("loc", AppHelper.removeDiacritics(LocationAddress.fromJson(com.facebook.appevents.o_2.q()).toString()));
        }
        ApiClient.send(ApiEndpoints.endpoint, params, network.RequestPriority.IMMEDIATE, dispatchCallback);
    }

    public final void hideProgressDelayed(int... delays) {
        // The delay is the first argument in milliseconds, or 50 when none is given; any further
        // values are ignored.
        int delay = delays.length > 0 ? delays[0] : 50;
        Handler handler = MediaUtils.createMainHandler();
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.binding.helper;
        Objects.requireNonNull(contentLoadingProgressBar);
        handler.postDelayed(new task.ProgressBarTask(contentLoadingProgressBar, 11), delay);
    }

    public final void loadFeed(boolean... forceReload) {
        ob.l_2.N("live_filter", "", "live");
        ((SwipeRefreshLayout) this.binding.stats).setVisibility(0);
        // Only a first argument of true forces; no argument or false leaves paging as it is.
        boolean force = forceReload.length > 0 && forceReload[0];
        if (force) {
            this.page = 1;
            this.loading = true;
            this.offset = 0;
        }
        EventListAdapter eventListAdapter = this.adapter;
        // Example: with 5 events shown, loadFeed() fetches nothing, while loadFeed(true) resets to
        // page 1 and fetches again; with no adapter yet, neither call sends a request.
        if (eventListAdapter != null && (eventListAdapter.getEventCount() == 0 || force)) {
            ((SwipeRefreshLayout) this.binding.stats).setRefreshing(true);
            loadLiveFeed(new LiveFeedListener(this, 2));
        }
    }
}
