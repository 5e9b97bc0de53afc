/*
 * Shows a paged list of notifications fetched from the server, with pull-to-refresh and an
 * empty-state message. The first onViewCreated gives the list an adapter over the shared items
 * list, adds a refresh listener and a fling listener, and then starts the first fetch.
 * fetchNotifications sends the current page and page size and wraps its Callback in a
 * DispatchCallback. NotificationCallback and NotificationTask read and reset the public page,
 * offset, refreshing and items fields, so these fields are state shared by all three classes.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.o_2;
import com.facebook.t_2;
import com.galvator.mytreat.R;

import bundles.BundleFactory;
import callbacks.Callback;
import j1.l0_2;
import fragment.StringResolver;
import network.RequestPriority;
import actions.DispatchCallback;
import notification.NotificationAdapter;
import app.connection.ui.EndlessScrollListener;
import app.util.AppHelper;
import app.util2.MediaUtils;
import wb.ApiUrls;
import network.ApiClient;
import z0.BindingInflater;
import app.binding.NotificationListBinding;
import app.notify.NotificationPayload;

import java.util.ArrayList;

public class NotificationsFragment extends StringResolver {

    public final String TAG = getClass().getSimpleName();

    public NotificationListBinding binding = null;

    public static final int DEFAULT_ACTION = 0;
    public final l0_2 helper = new l0_2(5, this, true);

    public NotificationAdapter adapter;
    /**
     * The adapter is built over this list, and NotificationTask later sets the adapter's list from
     * this field before notifying it.
     */
    public ArrayList<NotificationPayload> items = new ArrayList<>();
    public int page = 1;
    public int pageSize = AppHelper.getInstance().pageSize;
    public int offset = 0;
    public boolean refreshing = false;

    /**
     * Guards the one-time setup in onViewCreated, so listeners are not added again and no second
     * initial fetch starts.
     */
    public boolean loaded = false;


    public NotificationsFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (NotificationListBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.fragment_notifications);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view) {

        if (!loaded) {

            // Read again here as well as at construction, so the first request uses the page size
            // that is current when the view is set up.
            pageSize = AppHelper.getInstance().pageSize;

            if (adapter == null) {

                requireContext();
                adapter = new NotificationAdapter(items, new t_2(24, this));
                binding.recyclerView.setAdapter(adapter);
            }

            binding.refreshLayout.setOnRefreshListener(new NotificationCallback(this, 0));

            binding.recyclerView.setOnFlingListener(new EndlessScrollListener(4, this));

            fetchNotifications(new NotificationCallback(this, 1));

            loaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // helper is enabled only while the fragment is resumed, and onPause disables it again.
        if (helper != null) {
            helper.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (helper != null) {
            helper.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            ArrayList list = null; binding.recyclerView.clearOnScrollListeners();
            if (list != null) {
                list.clear();
            }
        }
    }

    public void fetchNotifications(Callback callback) {

        DispatchCallback dispatchCallback = new DispatchCallback(this, 8, callback);

        // Page and size are sent as decimal strings; after a refresh, page is 1.
        String pn = String.valueOf(page);
        String no = String.valueOf(pageSize);
        String idno = String.valueOf(o_2.m());
        String anuserid = "";

        Bundle params = BundleFactory.bundleOf("tag", "fetchNotification", "a", "fetch");
        params.putString("pn", pn);
        params.putString("no", no);
        params.putString("idno", idno);
        params.putString("anuserid", anuserid);

        ApiClient.request(ApiUrls.GET_NOTIFICATION_URL, params, RequestPriority.IMMEDIATE, dispatchCallback);
    }

    public void scheduleRefresh(int... delay) {
        // With no argument the delay is 50 ms, while scheduleRefresh(200) waits 200 ms. Only the
        // first argument is used, and the posted task kind 0 stops the refresh spinner.
        delay = delay.length > 0 ? delay : new int[] { 50 };
        MediaUtils.createMainHandler().postDelayed(new NotificationTask(this, 0), delay[0]);
    }

    public void updateEmptyState() {
        // Uses the same rule as NotificationCallback kind 1: the empty text and image show only
        // for an empty list, and the text depends on whether the network is connected.
        binding.emptyText.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        binding.emptyImage.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        binding.emptyText.setText(AppHelper.isNetworkConnected() ? R.string.no_notification : R.string.offline_mode_des);
    }
}
