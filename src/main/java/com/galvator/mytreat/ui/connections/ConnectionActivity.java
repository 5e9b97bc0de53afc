/*
 * Lists a user's connections in a paged, refreshable RecyclerView with a search field that can be
 * shown or hidden. onCreate checks and binds eleven required views, throwing with the resource
 * name of the first one missing, then reads intent extras into userInfo and forChat. The first
 * onStart builds the adapter over the shared users list and userInfo, wires the back, search,
 * editor, refresh and fling listeners, and sends the first page request; the initialized flag
 * stops later starts from repeating this, though extras are read again on every start.
 * fetchConnections builds the request from userInfo.IdNo, pageNumber and pageSize.
 */
package com.galvator.mytreat.ui.connections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.f_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;

import bundles.BundleFactory;

import callbacks.Callback;

import base.BaseActivity;

import java.util.ArrayList;

import network.RequestPriority;

import actions.DispatchCallback;

import app.connection.ui.ConnectionAdapter;
import app.connection.ui.ConnectionClickListener;
import app.connection.ui.ConnectionLoadCallback;
import app.connection.ui.EndlessScrollListener;
import app.connection.ui.SearchEditorActionListener;

import app.util.AppHelper;

import app.util2.MediaUtils;

import bindings.ConnectionBinding;

import api.ApiEndpoints;

import network.ApiClient;

public class ConnectionActivity extends BaseActivity {

  /**
   * Mode handed to the EndlessScrollListener set up in onStart.
   */
  public static final int INITIAL_MODE = 0;

  public ConnectionBinding binding;
  public ConnectionAdapter userAdapter;

  /**
   * Set at the end of the first onStart so a restart does not rebuild the listeners or send the
   * first request again.
   */
  public boolean initialized = false;
  /**
   * Filled from the intent extras: Id from "userid" and IdNo from "idno"; IdNo is sent as the "f0"
   * request parameter.
   */
  public final UserInfo userInfo = new UserInfo();
  /**
   * The adapter is given this same list object as its items.
   */
  public final ArrayList<UserInfo> users = new ArrayList<>();
  /**
   * Starts as true, and readIntentExtras resets it to true whenever the extras lack a "forChat"
   * key.
   */
  public boolean forChat = true;
  /**
   * pageNumber starts at 1 and is sent as "pn".
   */
  public int pageNumber = 1, offset = 0;
  /**
   * Read once from AppHelper when the activity is constructed, then sent as "no".
   */
  public final int pageSize = AppHelper.getInstance().pageSize;
  public boolean searchVisible = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = LayoutInflater.from(this).inflate(R.layout.activity_connection, null, false);
    // Bind the views; the id of the first missing one is reported
    int missingId = R.id.back;
    ImageView back = (ImageView) f_2.h(R.id.back, rootView);
    if (back != null) {
      missingId = R.id.guide;
      TextView guide = (TextView) f_2.h(R.id.guide, rootView);
      if (guide != null) {
        missingId = R.id.loading;
        ContentLoadingProgressBar loading = (ContentLoadingProgressBar) f_2.h(R.id.loading, rootView);
        if (loading != null) {
          missingId = R.id.nav_top;
          RelativeLayout navTop = (RelativeLayout) f_2.h(R.id.nav_top, rootView);
          if (navTop != null) {
            missingId = R.id.search;
            ImageView search = (ImageView) f_2.h(R.id.search, rootView);
            if (search != null) {
              missingId = R.id.searchText;
              EditText searchText = (EditText) f_2.h(R.id.searchText, rootView);
              if (searchText != null) {
                missingId = R.id.swipeToRefresh;
                SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) f_2.h(R.id.swipeToRefresh, rootView);
                if (swipeToRefresh != null) {
                  missingId = R.id.title;
                  TextView title = (TextView) f_2.h(R.id.title, rootView);
                  if (title != null) {
                    missingId = R.id.titleBox;
                    RelativeLayout titleBox = (RelativeLayout) f_2.h(R.id.titleBox, rootView);
                    if (titleBox != null) {
                      missingId = R.id.top_divider;
                      View topDivider = f_2.h(R.id.top_divider, rootView);
                      if (topDivider != null) {
                        missingId = R.id.users;
                        RecyclerView usersView = (RecyclerView) f_2.h(R.id.users, rootView);
                        if (usersView != null) {
                          // The inflated ConstraintLayout, held as the binding's root, becomes the
                          // content view.
                          setContentView((ConstraintLayout) (binding = new ConnectionBinding((ConstraintLayout) rootView,
                            back, guide, loading, navTop, search, searchText, swipeToRefresh, title,
                            titleBox, topDivider, usersView)).root);
                          FrameworkApplication.setCurrentActivity(this);
                          // Read here so userInfo is filled before the first onStart builds the
                          // adapter and sends the request with userInfo.IdNo.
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
        }
      }
    }
    // Reached only when one of the eleven lookups returned null.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The one-time setup: adapter, listeners and the first fetch.
    if (!initialized) {
      ((ContentLoadingProgressBar) binding.loading).show();

      if (userAdapter == null) {
        userInfo.toString();
        // Setup adapter
        ConnectionAdapter adapter = new ConnectionAdapter();
        // The adapter holds the same users list and userInfo objects, so later changes to them
        // reach it without reassigning.
        adapter.items = users;
        adapter.currentUser = userInfo;
        // ConnectionLoadCallback is created with mode 2 for the adapter, mode 0 for
        // swipe-to-refresh and mode 1 for the first fetch.
        adapter.listener = new ConnectionLoadCallback(this, 2);
        userAdapter = adapter;
        ((RecyclerView) binding.users).setAdapter(adapter);
        MediaUtils.addDefaultDivider((RecyclerView) binding.users);
      }

      // Refresh the list
      userAdapter.d();

      // Add endless scroll
      ((RecyclerView) binding.users).setOnFlingListener(new EndlessScrollListener(INITIAL_MODE, this));
      // Add OnClick action
      ((ImageView) binding.back).setOnClickListener(new ConnectionClickListener(this, 0));
      ((EditText) binding.searchText).setVisibility(View.GONE);
      ((ImageView) binding.search).setOnClickListener(new ConnectionClickListener(this, 1));
      ((EditText) binding.searchText).setOnEditorActionListener(new SearchEditorActionListener(this, 0));
      ((SwipeRefreshLayout) binding.swipeToRefresh).setOnRefreshListener(new ConnectionLoadCallback(this, 0));

      // First request, sent with whatever pageNumber holds at this point, which is 1 unless it was
      // changed earlier.
      fetchConnections(new ConnectionLoadCallback(this, 1));

      initialized = true;
    }
    // Runs on every start, so on first launch the extras are read twice, once here and once in
    // onCreate.
    readIntentExtras();
  }

  @Override
  public final void onBackPressed() {
    // Back first hides a visible search field; only a press while the field is hidden leaves the
    // screen, setting RESULT_CANCELED and finishing.
    if (((EditText) binding.searchText).getVisibility() == View.VISIBLE) {
      ((EditText) binding.searchText).setVisibility(View.GONE);
    } else {
      super.onBackPressed();
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Renewed each time the activity returns to the foreground.
    FrameworkApplication.setCurrentActivity(this);
  }

  /**
   * mCallback is not given to ApiClient directly; it is wrapped in a DispatchCallback together
   * with the activity and mode 2.
   */
  public final void fetchConnections(Callback mCallback) {
    // Send request from network
    DispatchCallback callback = new DispatchCallback(this, 2, mCallback);
    // Example: with IdNo 42, pageNumber 1 and pageSize 20, the bundle holds tag=fetchConnectionOf,
    // a=fall, f0=42, pn=1 and no=20, plus "idno".
    Bundle param = BundleFactory.bundleOf("tag", "fetchConnectionOf",
      "a", "fall");
    param.putString("f0", String.valueOf(userInfo.IdNo));
    param.putString("pn", String.valueOf(pageNumber));
    param.putString("no", String.valueOf(pageSize));
    param.putString("idno", String.valueOf(com.facebook.appevents.o_2.m()));
    // Sent to ApiEndpoints.apiUrl with IMMEDIATE priority.
    ApiClient.sendRequest(ApiEndpoints.apiUrl, param,
      RequestPriority.IMMEDIATE, callback);
  }

  /**
   * Only keys that are present overwrite userInfo fields, so a missing "userid" or "idno" keeps
   * the earlier value, while forChat is set on every call.
   */
  public final void readIntentExtras() {
    if (getIntent() != null) {
      Bundle extraData = getIntent().getExtras();
      com.facebook.appevents.o_2.e(extraData);

      // Check input item
      if (extraData.containsKey("userid")) {
        userInfo.Id = getIntent().getStringExtra("userid");
      }
      if (extraData.containsKey("idno")) {
        userInfo.IdNo = com.facebook.appevents.o_2.o(extraData, "idno", 0);
      }
      // Falls back to true when the key is missing.
      forChat = extraData.containsKey("forChat") ? com.facebook.appevents.o_2.j(extraData, "forChat") : true;
    }
  }

  /**
   * The varargs make the delay optional: showProgressDelayed() waits 50 ms,
   * showProgressDelayed(300) waits 300 ms, and any arguments after the first are ignored.
   */
  public final void showProgressDelayed(int... delay) {
    int delayTime = delay.length > 0 ? delay[0] : 50;
    // The method reference takes binding.loading at the time of this call, so the bar that is
    // shown is the one bound now, after delayTime milliseconds.
    MediaUtils.createMainHandler()
      .postDelayed(((ContentLoadingProgressBar) binding.loading)::show, delayTime);
  }
}
