/*
 * Drives a slide-in panel that holds a local list and a cloud list of tips. bindViews wires the
 * tabs, the buttons, both adapters, their touch handling and cloud paging only once; later calls
 * just replace the binding that the listeners read. Cloud records are fetched page by page through
 * SyncRequests and appended to ItemsCloud, while pageNo, totalPages and totalRowsFound track
 * progress. When an adapter reports onTipChanged, the panel is hidden and the tip goes to
 * onItemTapListener; open and close events go to onActionListener.
 */
package com.galvator.mytreat.velridor.component;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.z_2;

import com.facebook.appevents.j_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipListItem;

import java.util.ArrayList;

import actions.VelriDorListener;
import actions.TipListActionHandler;
import annotations.Exclude;
import api.ApiEndpoints;
import app.binding.TipListBinding;
import callbacks.Callback;
import app.coroutines.CoroutineHelpers;
import drag.DragListener;
import app.util2.MediaUtils;
import snackbar.SnackbarBuilder;
import sync.SyncRequests;
import velridor.ActionItemViewHolder;
import velridor.TipItemViewHolder;
import velridor.TipListAdapter;
import velridor.TipListener;
import app.util.AppHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TipListUI {
    /**
     * onOpen comes from show(); onClose comes from hide() and from a drag dismiss of the panel.
     */
    public interface OnActionListener {
        void onOpen();
        void onClose();
    }

    /**
     * Its empty bodies let a subclass override just one of the two events.
     */
    public static class OnActionListenerAdapter implements OnActionListener {
        @Override
        public void onOpen() { }

        @Override
        public void onClose() { }
    }

    /**
     * Optional; every use checks it for null first.
     */
    OnActionListener onActionListener;

    /**
     * Optional receiver of onTipChanged from both adapters; it is null-checked before each use.
     */
    TipListener onItemTapListener;

    TipListAdapter mAdapter;
    TipListAdapter mAdapterCloud;

    /**
     * These are the backing lists handed to mAdapter and mAdapterCloud. ItemsCloud grows as cloud
     * pages arrive and is cleared only by TipListCloudCallback.onReset.
     */
    ArrayList<TipListItem> Items = new ArrayList<>();
    ArrayList<TipListItem> ItemsCloud = new ArrayList<>();

    /**
     * Guards the one-time wiring in bindViews, so listeners, adapters and touch helpers are not
     * attached twice.
     */
    boolean isInitializedOnce = false;


    /**
     * Read from the AppHelper singleton once per instance, when the field is initialized.
     */
    final int RECORDS_PER_PAGE = AppHelper.getInstance().recordsPerPage;
    /**
     * The next cloud page to request, counting from 1; fetches run only while 1 <= pageNo <=
     * totalPages.
     */
    int pageNo = 1;
    int recordsPerPage = RECORDS_PER_PAGE;
    int totalRowsFound = 0;
    /**
     * Both start at 0 and are overwritten by each onJsonResult, so with the initial values
     * fetchCloudRecords returns without a request (pageNo 1 > totalPages 0).
     */
    int totalPages = 0;

    /**
     * Set by bindViews; every other method dereferences it, so bindViews must run first.
     */
    @Exclude TipListBinding UI;

    /**
     * isLoadingMore is set in the fetch's onReset; either flag being true blocks
     * fetchCloudRecords.
     */
    boolean isLoadingMore = false;
    boolean isAutoFetchingWorking = false;

    public void bindViews(TipListBinding cachedBinding) {
        UI = cachedBinding;

        // Later bindings get none of this wiring, but the anonymous listeners below read the UI
        // field when they run, so they act on the latest binding.
        if (!isInitializedOnce) {

            UI.panel.setDragListener(new DragListener() {
                @Override
                public void onDismiss() {
                    // A drag dismiss hides the panel directly and always reports onClose, while
                    // hide() first checks isShowing.
                    UI.panel.setVisibility(View.GONE);
                    if(onActionListener != null) {
                        onActionListener.onClose();
                    }
                }
                // Do nothing
                @Override public final void onDragStart() { }
                @Override public final void onDragEnd() { }
            });

            // One click listener class serves all four controls, told apart by the mode index 0 to
            // 3.
            UI.cloudTab.setOnClickListener(new TipListClickListener(this, 0));
            UI.localTab.setOnClickListener(new TipListClickListener(this, 1));
            UI.refreshButton.setOnClickListener(new TipListClickListener(this, 2));
            UI.closeButton.setOnClickListener(new TipListClickListener(this, 3));

            if (mAdapter == null){
                mAdapter = new TipListAdapter(Items);
                // A removal refreshes the count label; onTipChanged hides the panel without
                // reporting onClose, then forwards the tip.
                mAdapter.callback = new CoroutineHelpers() {
                    @Override
                    public void onItemRemoved(int pos) {
                        updateCountLabel();
                    }
                    @Override
                    public void onTipChanged(int pos, TipInfoCore tipInfo) {
                        UI.panel.setVisibility(View.GONE);
                        if(onItemTapListener != null) {
                            onItemTapListener.onTipChanged(pos, tipInfo);
                        }
                    }
                };
                UI.localList.setAdapter(mAdapter);

                // Each list gets its own touch callback bound to its own adapter, so item changes
                // stay within that list.
                ItemTouchHelper touchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(mAdapter));
                touchHelper.attachToRecyclerView(UI.localList);

                MediaUtils.addDividerDecoration(UI.localList, R.drawable.list_divider_line_semi);
            }

            if (mAdapterCloud == null){
                // Mirrors the local setup above, for the cloud list and ItemsCloud.
                mAdapterCloud = new TipListAdapter(ItemsCloud);
                mAdapterCloud.callback = new CoroutineHelpers() {
                    @Override
                    public void onItemRemoved(int pos) {
                        updateCountLabel();
                    }
                    @Override
                    public void onTipChanged(int pos, TipInfoCore tipInfo) {
                        UI.panel.setVisibility(View.GONE);
                        if(onItemTapListener != null) {
                            onItemTapListener.onTipChanged(pos, tipInfo);
                        }
                    }
                };
                UI.cloudList.setAdapter(mAdapterCloud);

                ItemTouchHelper touchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(mAdapterCloud));
                touchHelper.attachToRecyclerView(UI.cloudList);

                MediaUtils.addDividerDecoration(UI.cloudList, R.drawable.list_divider_line_semi);
            }

            UI.cloudList.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Load the next page once the cloud list is scrolled to its end
                    if (!UI.cloudList.canScrollVertically(1)) {
                        // A TipListCallback in mode 0 is passed as the completion callback of this
                        // page fetch.
                        final Callback callback = new TipListCallback(TipListUI.this, 0);
                        fetchCloudRecords(callback);
                    }
                    // Returning false leaves the fling to RecyclerView's normal handling, so the
                    // list still scrolls.
                    return false;
                }
            });

            mAdapterCloud.p(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Whenever items are inserted into the cloud adapter, the list smooth-scrolls
                    // to the position that mAdapterCloud.a() returns.
                    UI.cloudList.smoothScrollToPosition(mAdapterCloud.a());
                }
            });

            isInitializedOnce = true;
        }
    }

    /**
     * Requests page pageNo of the cloud records, with recordsPerPage records each, and appends the
     * results to ItemsCloud. The result handling matches TipListCloudCallback, except that onReset
     * marks loading instead of clearing the list, so pages pile up. For example, totalPages 4 and
     * pageNo 2 fetch page 2 and leave pageNo at 3.
     */
    private void fetchCloudRecords(final Callback callback) {
        // Skips the request while another load is running or auto fetching is active.
        if (isLoadingMore || isAutoFetchingWorking)
            return;
        // There is nothing to fetch before the totals are known (totalPages 0) or once pageNo has
        // passed the last page.
        if (pageNo > totalPages || pageNo < 1)
            return;

        SyncRequests.syncFetchMyEvents(pageNo, recordsPerPage, new CoroutineHelpers() {
            @Override
            public void onReset() {
                UI.loadingIndicator.show();
                isLoadingMore = true;
            }
            @Override
            public void onMessage(String message) {
                if (callback != null) {
                    callback.onDone();
                }
            }
            @Override
            public void onJsonResult(int totalPages, int totalRowsFound, JSONArray records) {
                // TipListUI.this is needed because the parameters shadow the outer fields of the
                // same name.
                TipListUI.this.totalPages = totalPages;
                TipListUI.this.totalRowsFound = totalRowsFound;
                // pageNo is not shadowed, so this reads and advances the outer field.
                if (pageNo <= totalPages) {
                    pageNo++;
                }
                try {
                    // A null or empty page shows a "no events" snackbar anchored to snackbarAnchor
                    // and leaves the list unchanged.
                    if (records == null || records.length() <= 0 || records.get(0) == null) {
                        SnackbarBuilder snackbar = j_2.J(MediaUtils.getAppString(R.string.no_events_found));
                        snackbar.anchorTo(UI.snackbarAnchor);
                        snackbar.show();
                    } else {
                        for (int i = 0; i < records.length(); i++) {
                            JSONObject jsonObject = records.getJSONObject(i);
                            TipListItem item = TipListItem.fromJson(jsonObject.getString("detail"));
                            ItemsCloud.add(item);
                        }
                    }
                } catch (JSONException e) {
                    // A JSON error stops the loop at that record; earlier records stay added and
                    // the callback still runs.
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onDone();
                }
            }
        });

    }

    /**
     * The parameter must implement OnActionListener for this assignment to compile.
     */
    public void setOnActionListener(TipListActionHandler listener) {
        onActionListener = listener;
    }

    /**
     * The parameter must implement TipListener for this assignment to compile.
     */
    public void setOnItemTapListener(VelriDorListener listener) {
        onItemTapListener = listener;
    }

    public void show() {
        // Visibility is set to VISIBLE first; isShowing(), and through it hide(), judge state by
        // visibility alone.
        UI.panel.setVisibility(View.VISIBLE);
        UI.panel.slideIn();
        if (onActionListener != null){
            onActionListener.onOpen();
        }
    }

    public void hide() {
        // Nothing happens when the panel is not visible, so onClose is not reported again after a
        // drag dismiss.
        if (isShowing()) {
            UI.panel.slideOut();
            if (onActionListener != null){
                onActionListener.onClose();
            }
        }
    }

    /**
     * Reloads the selected list from page 1 in the background, as the reload button does.
     */
    public void reload() {
        FrameworkApplication.backgroundExecutor.execute(new TipListTask(this, 1));
    }

    public boolean isShowing() {
        return (UI.panel.getVisibility() == View.VISIBLE);
    }

    public void showLocalTab() {
        show();
        // performClick runs the local tab's click listener as if it were tapped, after the panel
        // is shown.
        UI.localTab.performClick();
    }

    public void updateCountLabel(){
        // The visible list decides the label: local when localList is VISIBLE, otherwise cloud.
        // For example, mAdapterCloud.a() of 20 with totalRowsFound 57 gives "Cloud: 20/57 items".
        if (UI.localList.getVisibility() == View.VISIBLE){
            UI.countLabel.setText(String.format("Local: %s items", mAdapter.a()));
            UI.countLabel.setTextColor(ApiEndpoints.getColor(R.color.dark));
        }
        else{
            UI.countLabel.setText(String.format("Cloud: %s/%s items", mAdapterCloud.a(), totalRowsFound));
            UI.countLabel.setTextColor(ApiEndpoints.getColor(R.color.primary));
        }
    }

    public void showLoadingLabel(){
        // Uses the same local/cloud choice and colors as updateCountLabel, with loading text in
        // place of the counts.
        if (UI.localList.getVisibility() == View.VISIBLE){
            UI.countLabel.setText(String.format("Local: Loading..."));
            UI.countLabel.setTextColor(ApiEndpoints.getColor(R.color.dark));
        }
        else{
            UI.countLabel.setText(String.format("Cloud: Loading..."));
            UI.countLabel.setTextColor(ApiEndpoints.getColor(R.color.primary));
        }
    }

    /**
     * Touch callback for one list adapter. Its private mAdapter field shadows the outer one, so
     * each instance acts only on the adapter passed in.
     */
    public class MyItemTouchHelperCallback extends z_2 {
        private final TipListAdapter mAdapter;
        private final ColorDrawable background;

        public MyItemTouchHelperCallback(TipListAdapter adapter) {
            mAdapter = adapter;
            background = new ColorDrawable(ApiEndpoints.getColor(R.color.danger_trans));
        }

        @Override
        public int g(RecyclerView recyclerView, o1_2 viewHolder) {
            if (viewHolder instanceof TipItemViewHolder) {
                return 8;
            }
            else if (viewHolder instanceof ActionItemViewHolder) {
                return 4;
            }
            else {
                return super.g(recyclerView, viewHolder);
            }
        }

        @Override
        public void d(Canvas c, RecyclerView recyclerView, o1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // super.d receives dX / 8, while the colored background below uses the full dX.
            super.d(c, recyclerView, viewHolder, dX / 8, dY, actionState, isCurrentlyActive);

            final View itemView = viewHolder.J;
            // The strip is dX plus 20 pixels wide, on the left for positive dX and on the right
            // for negative dX. dX 100 covers left to left + 120, and dX -80 covers right - 100 to
            // right. Zero gives empty bounds, so nothing shows.
            if (dX > 0) {
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
            } else if (dX < 0) {
                background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            } else {
                background.setBounds(0, 0, 0, 0);
            }
            // The strip is drawn after the super call, on top of whatever that call painted.
            background.draw(c);
        }

        @Override
        public void e() {
        }

        @Override
        public void f(o1_2 viewHolder, int direction) {
            // The delete confirmation is set true only for O 0 with direction 8, and cleared only
            // for O 1 with direction 4; other combinations leave it unchanged.
            // mAdapter.e(position) runs in every case.
            int position = viewHolder.d();
            int swipeFlag = viewHolder.O;
            if (swipeFlag == 0) {
                if (direction == 8) {
                    mAdapter.items.get(position).ShowDeleteConfirmation = true;
                }
            }
            else if (swipeFlag == 1) {
                if (direction == 4) {
                    mAdapter.items.get(position).ShowDeleteConfirmation = false;
                }
            }

            mAdapter.e(position);
        }
    }
}
