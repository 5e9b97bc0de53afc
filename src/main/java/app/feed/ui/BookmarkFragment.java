/*
 * Shows a paged list of events fetched with the fetchLikes request, with swipe-to-refresh. D
 * inflates the binding, N builds the adapter and wires its listeners once per instance, and L
 * fetches the first page only when the adapter is empty. Requests go out through loadLikes, and
 * the FeedListener and FeedRefreshTask objects it hands out call back into this fragment, reading
 * and resetting the shared page, offset and loading fields. The view must exist before L, N or
 * loadLikes run, since they all use binding.
 */
package app.feed.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import network.ApiClient;
import app.ui.LayoutBinding;
import app.util.AppHelper;
import app.util2.MediaUtils;
import viewmodel.EventViewModel;

import actions.DispatchCallback;

import com.galvator.mytreat.ui.user.UserInfo;

import androidx.activity.OnBackPressedDispatcher;

import j1.l0_2;
import j1.z_2;

import java.util.ArrayList;
import java.util.Objects;

public class BookmarkFragment extends z_2 {
    public static final int initialFlag = 0;
    public LayoutBinding binding;
    public EventListAdapter adapter;
    public EventViewModel viewModel;
    public final String simpleName = getClass().getSimpleName();
    public final l0_2 lifecycleObserver = new l0_2(6, this, true);
    public boolean initialized = false;
    public String feedType = "bookmark";
    public final ArrayList items = new ArrayList();
    public final androidx.recyclerview.widget.n_2 scrollListener = new androidx.recyclerview.widget.n_2(5, this);
    /**
     * Paging state shared with the listeners: page starts at 1 and is reset to 1, with offset 0,
     * by a swipe refresh.
     */
    public int page = 1;
    public int pageSize = AppHelper.getInstance().pageSize;
    public int offset = 0;
    public boolean loading = false;
    /**
     * Placeholder user; loadLikes falls back to another id source while its IdNo is 0.
     */
    public UserInfo user = UserInfo.Empty;

    @Override
    public final void A(Context context) {
        super.A(context);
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
            // Removes every scroll listener from the list, including scrollListener added in N.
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
        e.t_2 backCallback = this.lifecycleObserver;
        if (backCallback != null) {
            backCallback.b(true);
        }
    }

    @Override
    public final void L() {
        this.m0 = true;
        ob.l_2.N("live_filter", "", "live");
        ((SwipeRefreshLayout) this.binding.stats).setVisibility(0);
        EventListAdapter eventListAdapter = this.adapter;
        // Only an existing, empty adapter triggers a load, so a later L call keeps the items
        // already shown; before N has built the adapter nothing is fetched.
        if (eventListAdapter != null && eventListAdapter.getEventCount() == 0) {
            ((SwipeRefreshLayout) this.binding.stats).setRefreshing(true);
            loadLikes(new FeedListener(this, 0));
        }
    }

    @Override
    public final void N(View view) {
        BaseBundle baseBundle = this.O;
        if (baseBundle != null && baseBundle.containsKey("type")) {
            this.feedType = baseBundle.getString("type");
        }
        this.viewModel = (EventViewModel) new android.support.v4.media.session.m_2((b1_2) R()).r(EventViewModel.class);
        // Setup runs once per instance; later calls only re-read the type argument and the view
        // model.
        if (!this.initialized) {
            ((ContentLoadingProgressBar) this.binding.helper).show();
            ((TextView) this.binding.header).setText(String.format("%s >> %d", this.feedType, Integer.valueOf(com.facebook.appevents.o_2.z(0, 1000))));
            View rootView = (View) ((Bindings) this.binding.items).first;
            // 8 is View.GONE and is reused below: the empty-state sources layout is shown (0) when
            // the adapter holds no events and hidden otherwise.
            int i = 8;
            rootView.setVisibility(8);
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
                // Registered with this fragment as lifecycle owner, so the dispatcher drops the
                // callback when the fragment is destroyed.
                if (backCallback != null) {
                    backCallback.a();
                    dispatcher.getClass();
                    dispatcher.addCallback(this, backCallback);
                }
                // Count changes toggle the empty state, a selected position opens that event
                // read-only, and AdapterEventListener kind 1 removes unchecked bookmarks; swipe
                // refresh goes to FeedListener kind 1, whose b resets paging and reloads on the
                // background executor.
                eventListAdapter.countListener = new FeedListener(this, 2);
                eventListAdapter.positionListener = new FeedListener(this, 3);
                eventListAdapter.endpoints = new AdapterEventListener(1, this);
                this.adapter = eventListAdapter;
                ((RecyclerView) this.binding.factory).setAdapter(eventListAdapter);
                MediaUtils.addDefaultDivider((RecyclerView) this.binding.factory);
            }
            ((RelativeLayout) this.binding.sources).setVisibility(this.adapter.getEventCount() <= 0 ? 0 : i);
            ((SwipeRefreshLayout) this.binding.stats).setOnRefreshListener(new FeedListener(this, 1));
            ((RecyclerView) this.binding.factory).addOnScrollListener(this.scrollListener);
            ((RecyclerView) this.binding.factory).setOnFlingListener(new EndlessScrollListener(5, this));
            hideProgressDelayed();
            this.initialized = true;
        }
    }

    public final void loadLikes(Callback callback) {
        ((ContentLoadingProgressBar) this.binding.helper).show();
        int idNo = this.user.IdNo;
        // With IdNo 0, as for the placeholder user, the id comes from o_2.m instead.
        if (idNo == 0) {
            idNo = com.facebook.appevents.o_2.m();
        }
        int pageNumber = this.page;
        int count = this.pageSize;
        DispatchCallback dispatchCallback = new DispatchCallback(this, 9, callback);
        // Example: page 1 with a page size of 20 sends pn "1" and no "20" alongside the fixed tag
        // and a values; the callback is wrapped in a DispatchCallback built with this fragment and
        // code 9.
        Bundle params = bundles.BundleFactory.bundleOf("tag", "fetchLikes", "a", "likes");
        params.putString("pn", String.valueOf(pageNumber));
        params.putString("no", String.valueOf(count));
        params.putString("idno", String.valueOf(idNo));
        ApiClient.send(ApiEndpoints.endpoint, params, network.RequestPriority.IMMEDIATE, dispatchCallback);
    }

    public final void hideProgressDelayed(int... delays) {
        // The first argument, if any, is the delay in milliseconds; with none it is 50, and any
        // further values are ignored.
        int delay = delays.length > 0 ? delays[0] : 50;
        Handler handler = MediaUtils.createMainHandler();
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.binding.helper;
        // Fails at once if the binding has no progress bar, rather than later inside the posted
        // task.
        Objects.requireNonNull(contentLoadingProgressBar);
        handler.postDelayed(new task.ProgressBarTask(contentLoadingProgressBar, 10), delay);
    }
}
