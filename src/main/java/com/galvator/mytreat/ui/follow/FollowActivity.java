/*
 * Screen that lists, page by page, the users a given user follows or the users who follow them.
 * onCreate inflates the layout, checks that each required view exists, builds the binding and
 * reads the intent extras (user id, numeric id and list type). The first onStart shows the loading
 * bar, builds an adapter over the shared items list, attaches the listeners and requests the first
 * page. fetchList picks the request from listType and sends the page number, the page size and the
 * user's numeric id.
 */
package com.galvator.mytreat.ui.follow;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import actions.DispatchCallback;
import actions.ProfileMenuClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import network.ApiClient;

import app.connection.ui.EndlessScrollListener;
import app.db.schema.CsiReporter;
import app.follow.FollowActionHandler;
import app.follow.FollowListAdapter;
import app.util.AppHelper;
import app.util2.MediaUtils;

import base.BaseActivity;

import bundles.BundleFactory;

import callbacks.Callback;

import com.bumptech.glide.f_2;
import com.facebook.appevents.o_2;
import com.facebook.t_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;

import api.ApiEndpoints;

import java.util.ArrayList;

import network.RequestPriority;

public class FollowActivity extends BaseActivity {

    public CsiReporter binding;
    public FollowListAdapter adapter;
    public boolean initialized = false;
    /**
     * "f0" selects the following list, and any other value selects the followers list.
     */
    public String listType = "f0";
    public final UserInfo user = new UserInfo();
    public final ArrayList<UserInfo> items = new ArrayList<>();

    public static final int DEFAULT_MODE = 0;

    public int pageNumber = 1;
    /**
     * Read once from AppHelper when the activity is created.
     */
    public final int pageSize = AppHelper.getInstance().pageSize;
    public int offset = 0;

    public boolean isLoading = false;

    public final void fetchList(Callback callback){
        // Wraps the caller's callback together with this activity before it is handed to
        // ApiClient.
        DispatchCallback ce = new DispatchCallback(this, 4, callback);
        if(listType.equals("f0")) {
            // In "f0" mode the user's numeric id goes under "f0" with tag fetchFollowingOf.
            // Otherwise it goes under "f1" with tag fetchFollowersOf.
            Bundle je = BundleFactory.create("tag", "fetchFollowingOf", "a", "f1");
            je.putString("pn", String.valueOf(pageNumber));
            je.putString("no", String.valueOf(pageSize));
            je.putString("f0", String.valueOf(user.IdNo));
            je.putString("idno", String.valueOf(o_2.m()));
            ApiClient.fetch(ApiEndpoints.follow, je, RequestPriority.IMMEDIATE, ce);
        }else{
            Bundle je = BundleFactory.create("tag", "fetchFollowersOf", "a", "f0");
            je.putString("pn", String.valueOf(pageNumber));
            je.putString("no", String.valueOf(pageSize));
            je.putString("f1", String.valueOf(user.IdNo));
            je.putString("idno", String.valueOf(o_2.m()));
            ApiClient.fetch(ApiEndpoints.follow, je, RequestPriority.IMMEDIATE, ce);
        }
    }

    public final void readIntentExtras() {
        if(getIntent() != null){
            Bundle extras = getIntent().getExtras();
            // Each extra is read only if its key is present, so missing keys keep the values
            // already set.
            if(extras.containsKey("userid")) user.Id = getIntent().getStringExtra("userid");
            if(extras.containsKey("idno")) user.IdNo = o_2.o(extras, "idno", 0);
            if(extras.containsKey("type")) listType = getIntent().getStringExtra("type");
        }
    }

    public final void hideLoadingDelayed(int... delayMs){
        // Defaults to 50 ms, and only the first argument is used.
        int delay = delayMs.length > 0 ? delayMs[0] : 50;
        Handler handler = MediaUtils.createMainHandler();
        ContentLoadingProgressBar loading = (ContentLoadingProgressBar) binding.config;
        handler.postDelayed(loading::hide, delay);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_follow, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.back;
        // Before each lookup, missingId is set to the view about to be looked up. When a lookup
        // returns null, the exception after the chain therefore names that view.
        ImageView back = (ImageView) f_2.h(R.id.back, root);
        if (back != null) {
            missingId = R.id.loading;
            ContentLoadingProgressBar loading = (ContentLoadingProgressBar) f_2.h(R.id.loading, root);
            if (loading != null) {
                missingId = R.id.nav_top;
                RelativeLayout navTop = (RelativeLayout) f_2.h(R.id.nav_top, root);
                if (navTop != null) {
                    missingId = R.id.search;
                    ImageView search = (ImageView) f_2.h(R.id.search, root);
                    if (search != null) {
                        missingId = R.id.swipeToRefresh;
                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) f_2.h(R.id.swipeToRefresh, root);
                        if (swipeToRefresh != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) f_2.h(R.id.title, root);
                            if (title != null) {
                                missingId = R.id.top_divider;
                                View topDivider = f_2.h(R.id.top_divider, root);
                                if (topDivider != null) {
                                    missingId = R.id.users;
                                    RecyclerView users = (RecyclerView) f_2.h(R.id.users, root);
                                    if (users != null) {
                                        // The binding is created only after all eight views are
                                        // found.
                                        binding = new CsiReporter((ConstraintLayout) root, back, loading, navTop, search,
                                                swipeToRefresh, title, topDivider, users, 7);
                                        setContentView(binding.getLayout());

                                        // Registers this screen as the current activity, and
                                        // onResume registers it again.
                                        FrameworkApplication.setCurrentActivity(this);

                                        readIntentExtras();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and this flag limits setup and the
        // first fetch to once per instance.
        if(!initialized){
            ((ContentLoadingProgressBar) binding.config).show();
            if(adapter == null) {
                user.toString();
                adapter = new FollowListAdapter();
                // The adapter is given the items list itself, so the activity and the adapter
                // share one list.
                adapter.users = items;
                adapter.selectedUser = user;
                ((RecyclerView) binding.file).setAdapter(adapter);
                MediaUtils.addDefaultDivider((RecyclerView) binding.file);
            }
            adapter.d();
            ((RecyclerView) binding.file).setOnFlingListener(new EndlessScrollListener(1, this));
            ((ImageView) binding.service).setOnClickListener(new t_2(19, this));
            ((ImageView) binding.executor).setOnClickListener(new ProfileMenuClickListener(13));
            ((SwipeRefreshLayout) binding.target).setOnRefreshListener(new FollowActionHandler(this, 0));
            // Requests the first page, using pageNumber as it stands.
            fetchList(new FollowActionHandler(this, 1));
            initialized = true;
        }
        // The extras are read again on every start, not only on the first one.
        readIntentExtras();
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
