/*
 * Drives a search panel with two result lists: one of tips stored as files on the device, and one
 * of tips fetched page by page from the cloud. initViews wires the binding once. It sets up the
 * tab, search and close controls, an adapter and a swipe handler for each list, and a fling
 * listener that requests the next cloud page when the user flings at the bottom of the list.
 * pageNo, totalPages and totalRowsFound carry the paging state between page fetches and are shared
 * with CloudFetchCallback, which resets them. Whether the local list is visible decides how
 * filterLocalItems, updateResultText and showSearchingText behave.
 */
package com.galvator.mytreat.velridor.component;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.z_2;

import actions.VelriDorListener;
import actions.TipSearchActionHandler;
import annotations.Exclude;
import app.binding.TipListSearchBinding;
import colors.ColorUtils;
import app.coroutines.CoroutineHelpers;
import drag.DragListener;
import files.FileHelper;
import app.util.AppHelper;
import sync.SyncRequests;
import text.Strings;
import app.util2.MediaUtils;

import com.facebook.internal.i0_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipListItem;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import velridor.ActionItemViewHolder;
import velridor.TipItemViewHolder;
import velridor.TipListAdapter;
import velridor.TipListener;

public class TipListSearchUI {
    @Exclude
    TipListSearchBinding UI;

    /**
     * Receives taps from either list after the panel has been hidden; when null, a tap only hides
     * the panel.
     */
    TipListener onItemTapListener;

    OnActionListener onActionListener;

    TipListAdapter mAdapter;
    /**
     * Local results. The adapters are built on Items and ItemsCloud, and the code here only clears
     * and adds to these lists, never reassigns the fields.
     */
    ArrayList<TipListItem> Items = new ArrayList<>();

    TipListAdapter mAdapterCloud;
    /**
     * Cloud results, accumulated across pages: a new search clears the list and each further page
     * appends to it.
     */
    ArrayList<TipListItem> ItemsCloud = new ArrayList<>();

    RecyclerView.OnScrollListener registerRecycleViewScrollEvents = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    boolean isInitializedOnce = false;

    /**
     * Read once from AppHelper when this object is created; recordsPerPage starts from it and is
     * the page size sent with each page fetch.
     */
    final int RECORDS_PER_PAGE = AppHelper.getInstance().recordsPerPage;
    /**
     * Next cloud page to request. It starts at 1 and is advanced after each result while it is at
     * most totalPages, so after the last page it sits at totalPages + 1.
     */
    int pageNo = 1;
    int recordsPerPage = RECORDS_PER_PAGE;
    int totalRowsFound = 0;
    /**
     * Both stay 0 until the first cloud result arrives, so before any cloud search the fling check
     * pageNo <= totalPages (1 <= 0) fails and nothing is fetched.
     */
    int totalPages = 0;

    /**
     * Either flag being true stops the fling handler from starting a page fetch.
     */
    boolean isLoadingMore = false;
    boolean isAutoFetchingWorking = false;

    /**
     * Rebuilds the local results from disk, but only while the local list is visible; otherwise
     * nothing happens, not even the posted task.
     */
    public static void filterLocalItems(TipListSearchUI ui, String searchString) {
        if (ui.UI.localList.getVisibility() == View.VISIBLE) {
            ArrayList<TipListItem> list = ui.Items;
            try {
                list.clear();
                // File.list returns null if the directory can't be read, and iterating over that
                // null lands in the catch below.
                String[] tips = new java.io.File(AppHelper.getTipsDir())
                        .list(new i0_2(14));
                for (String tipName : tips) {
                    // The id is the text before the first dot, so "abc.tip" reads abc.tip, while a
                    // name like "a.b.tip" would read a.tip.
                    String id = tipName.split("\\.")[0];
                    TipListItem item = TipListItem.fromJson(
                            FileHelper.readAll(FileHelper.getFile(AppHelper.getTipsDir(), id + ".tip"), "utf-8").toString());
                    if (item.matchesKeyword(searchString))
                        list.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in listing, reading or parsing empties the list, so a partial result
                // is never kept.
                list.clear();
            }

            // The follow-up task is posted whether or not the scan succeeded.
            MediaUtils.createMainHandler().post(
                new TipListSearchTask(2, ui)
            );
        }
    }

    /**
     * The binding is stored on every call, but listeners, adapters and swipe handlers are attached
     * only on the first call. A later call with a new binding leaves them on the first binding's
     * views.
     */
    public final void initViews(TipListSearchBinding binding) {
        this.UI = binding;

        if (!isInitializedOnce) {

            binding.searchPanel.setDragListener(new DragListener() {
                @Override
                public void onDragStart() {
                }

                @Override
                public void onDragEnd() {
                }

                // Dismissing the panel by drag hides it outright and reports onClose, as close()
                // does after collapsing.
                @Override
                public void onDismiss() {
                    UI.searchPanel.setVisibility(View.GONE);
                    if (onActionListener != null) onActionListener.onClose();
                }
            });

            // All four controls share one listener class, and the integer passed with each one
            // tells them apart.
            UI.localTab.setOnClickListener(new TipListSearchClickListener(this, 1));
            UI.cloudTab.setOnClickListener(new TipListSearchClickListener(this, 0));
            UI.searchInput.setOnEditorActionListener(new TipEditorActionListener(1, this));
            UI.searchButton.setOnClickListener(new TipListSearchClickListener(this, 2));
            UI.closeButton.setOnClickListener(new TipListSearchClickListener(this, 3));

            if (mAdapter == null) {
                mAdapter = new TipListAdapter(Items);
                // Tapping a row hides the panel before forwarding the tip, and removing a row
                // refreshes the result count; the cloud adapter below repeats this logic.
                mAdapter.callback = new CoroutineHelpers() {
                    @Override
                    public void onTipChanged(int position, TipInfoCore item) {
                        UI.searchPanel.setVisibility(View.GONE);
                        if (onItemTapListener != null) onItemTapListener.onTipChanged(position, item);
                    }

                    @Override
                    public void onItemRemoved(int position) {
                        updateResultText();
                    }
                };
                UI.localList.setAdapter(mAdapter);

                // Swipes on local rows go through MyItemTouchHelperCallback, which toggles each
                // row's delete confirmation.
                ItemTouchHelper helper = new ItemTouchHelper(new MyItemTouchHelperCallback(mAdapter));
                helper.attachToRecyclerView(UI.localList);

                MediaUtils.addDividerDecoration(UI.localList, R.drawable.list_divider_line_semi);
            }


            if (mAdapterCloud == null) {
                mAdapterCloud = new TipListAdapter(ItemsCloud);
                mAdapterCloud.callback = new CoroutineHelpers() {
                    @Override
                    public void onTipChanged(int position, TipInfoCore item) {
                        UI.searchPanel.setVisibility(View.GONE);
                        if (onItemTapListener != null) onItemTapListener.onTipChanged(position, item);
                    }

                    @Override
                    public void onItemRemoved(int position) {
                        updateResultText();
                    }
                };
                UI.cloudList.setAdapter(mAdapterCloud);

                ItemTouchHelper helper = new ItemTouchHelper(new MyItemTouchHelperCallback(mAdapterCloud));
                helper.attachToRecyclerView(UI.cloudList);

                MediaUtils.addDividerDecoration(UI.cloudList, R.drawable.list_divider_line_semi);
            }

            //------------------------------------
            //  Listen for end of cloud  list
            //------------------------------------
            UI.cloudList.setOnFlingListener(
                    new RecyclerView.OnFlingListener() {
                        @Override
                        public boolean onFling(int velocityX, int velocityY) {
                            // canScrollVertically(1) is false once the list can't move further
                            // down, so a fetch is only attempted when flinging at the bottom.
                            if (!UI.cloudList.canScrollVertically(1)) {
                                final TipListSearchUI ui = TipListSearchUI.this;
                                
                                final TipListSearchCallback onFetched = new TipListSearchCallback(TipListSearchUI.this, 0);

                                if (!ui.isLoadingMore && !ui.isAutoFetchingWorking) {
                                    final String searchString = Strings.getText(ui.UI.searchInput);
                                    if (!searchString.isEmpty()) {
                                        // Pages stay within 1..totalPages: with totalPages 3,
                                        // flings fetch page 2, then page 3, and stop once pageNo
                                        // reaches 4.
                                        if (ui.pageNo <= ui.totalPages && ui.pageNo >= 1) {
                                            // Unlike CloudFetchCallback, this callback neither
                                            // clears ItemsCloud nor resets pageNo, so each page is
                                            // appended to the rows already shown.
                                            SyncRequests.syncFetchMyEventsByQuery(searchString, ui.pageNo, ui.recordsPerPage, new CoroutineHelpers() {
                                                @Override
                                                public void onReset() {
                                                    ui.UI.loadingIndicator.show();
                                                    // Set as the fetch starts, so flings while it runs
                                                    // don't start a second request.
                                                    isLoadingMore = true;
                                                }

                                                @Override
                                                public void onMessage(String message) {
                                                    if (onFetched != null)
                                                        onFetched.onDone();
                                                }


                                                @Override
                                                public void onJsonResult(int totalPages, int totalRowsFound, JSONArray result) {
                                                    ui.totalPages = totalPages;
                                                    ui.totalRowsFound = totalRowsFound;
                                                    // Same paging step as CloudFetchCallback: advance
                                                    // only while pageNo is at most totalPages.
                                                    if (ui.pageNo <= totalPages)
                                                        ui.pageNo++;
                                                    try {
                                                        if (result != null && result.length() > 0 && result.get(0) != null) {
                                                            for (int i = 0; i < result.length(); i++) {
                                                                TipListItem item
                                                                        = TipListItem.fromJson(
                                                                        result.getJSONObject(i).getString("detail"));
                                                                ItemsCloud.add(item);

                                                            }
                                                        } else {
                                                            // An empty page shows the no-events message anchored
                                                            // to the root layout and adds nothing.
                                                            com.facebook.appevents.j_2
                                                                    .J(MediaUtils.getAppString(R.string.no_events_found))
                                                                    .setAnchorView(ui.UI.rootLayout).show();
                                                        }
                                                    } catch (JSONException e) {
                                                        // A parse error stops the loop, and rows added
                                                        // before it are kept.
                                                        e.printStackTrace();
                                                    }
                                                    // The done callback runs after every result, empty
                                                    // or not, as it does after a message.
                                                    if (onFetched != null)
                                                        onFetched.onDone();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            // Returning false leaves the fling to RecyclerView's default handling,
                            // so the list still scrolls.
                            return false;
                        }
                    }
            );

            mAdapterCloud.p(
                    new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onItemRangeInserted(int positionStart, int itemCount) {
                            final TipListSearchUI ui = TipListSearchUI.this;
                            ui.UI.cloudList
                                    .smoothScrollToPosition(ui.mAdapterCloud.a());
                        }
                    }
            );

            // Set last, so the whole setup block runs only once per instance.
            isInitializedOnce = true;
        }

    }

    ///============================================================================
    //  OnActionListenerAdapter

    public static interface OnActionListener {
        void onOpen();
        void onClose();
    }

    /**
     * Empty implementations let a listener override only onOpen or only onClose.
     */
    public static class OnActionListenerAdapter implements OnActionListener {

        public void onOpen() {
        }
        public void onClose() {
        }

    }

    public final void close() {
        // Does nothing when the panel isn't visible, so onClose isn't reported for a panel that is
        // already hidden.
        if (isShowing()) {
            UI.searchPanel.collapse();
            if (onActionListener != null) onActionListener.onClose();
        }
    }

    public final boolean isShowing() {
        return UI.searchPanel.getVisibility() == View.VISIBLE;
    }


    public final void hide() {
        // Unlike close(), this hides the panel without collapsing it and without notifying
        // onActionListener.
        UI.searchPanel.setVisibility(View.GONE);
    }

    public final void setOnActionListener(TipSearchActionHandler OnActionListener) {
        this.onActionListener = OnActionListener;
    }

    public final void setOnItemTapListener(VelriDorListener onItemTapListener) {
        this.onItemTapListener = onItemTapListener;
    }

    public final void show() {
            // Makes the panel visible before expanding it, and reports onOpen even if the panel
            // was already showing.
            UI.searchPanel.setVisibility(View.VISIBLE);
            UI.searchPanel.expand();

            if (onActionListener != null) onActionListener.onOpen();
    }


    public final void updateResultText() {
        // A visible local list picks the local mode; any other state, GONE or INVISIBLE, is
        // treated as cloud. The cloud text shows loaded rows over totalRowsFound, so with
        // totalRowsFound 57 it ends in "/57 items found". The color, dark or primary, also marks
        // the mode.
        if (UI.localList.getVisibility() == View.VISIBLE) { //local list
            UI.resultText.setText(
                String.format("%s: %s items found", MediaUtils.getAppString(R.string.search_result), mAdapter.a())
            );
            UI.resultText.setTextColor(
                    ColorUtils.getColor(R.color.dark)
            );
        } else {
            UI.resultText.setText(
                String.format("%s: %s/%s items found"
                        , MediaUtils.getAppString(R.string.search_result)
                        , mAdapterCloud.a()
                        , totalRowsFound
                )
            );
            UI.resultText.setTextColor(
                    ColorUtils.getColor(R.color.primary)
            );
        }
    }

    public final void showSearchingText() {
        // Uses the same visibility test and colors as updateResultText, so the two texts agree on
        // which list is meant.
        if (UI.localList.getVisibility() == View.VISIBLE) {
            UI.resultText.setText(
                    "Local: Searching..."
            );
            UI.resultText.setTextColor(
                    ColorUtils.getColor(R.color.dark)
            );
        } else {
            UI.resultText.setText(
                    "Cloud: Searching..."
            );
            UI.resultText.setTextColor(
                    ColorUtils.getColor(R.color.primary)
            );
        }
    }

    /**
     * One instance per adapter; it only edits the ShowDeleteConfirmation flags of that adapter's
     * rows.
     */
    public class MyItemTouchHelperCallback extends z_2 {
        private final TipListAdapter mAdapter;
        private final ColorDrawable background;

        public MyItemTouchHelperCallback(TipListAdapter adapter) {
            mAdapter = adapter;
            background = new ColorDrawable(ColorUtils.getColor(R.color.danger_trans));
        }

        /**
         * TipItemViewHolder rows get 8 and ActionItemViewHolder rows get 4; any other holder falls
         * back to the superclass.
         */
        @Override
        public int g(RecyclerView recyclerView, o1_2 viewHolder) {
            // 8 = swipe right, 4 = swipe left
            if (viewHolder instanceof TipItemViewHolder)
                return 8;
            else if (viewHolder instanceof ActionItemViewHolder)
                return 4;
            return super.g(recyclerView, viewHolder);
        }

        @Override
        public void f(o1_2 viewHolder, int direction) {
            int position = viewHolder.d();
            int viewType = viewHolder.O;
            // A plain item swiped right asks for delete confirmation; the confirmation row swiped left cancels it
            if (viewType == 0) {
                if (direction == 8) {
                    mAdapter.items.get(position).ShowDeleteConfirmation = true;
                }
            } else if (viewType == 1 && direction == 4) {
                mAdapter.items.get(position).ShowDeleteConfirmation = false;
            }
            // Called in every case, also when the view type and direction leave the flag
            // unchanged, such as a type-0 row with direction 4.
            mAdapter.e(position);

        }

        @Override
        public void d(Canvas canvas, RecyclerView recyclerView, o1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only one eighth of dX goes to the superclass, while the background below uses the
            // full dX; for example, dX 160 passes 20 on.
            super.d(canvas, recyclerView, viewHolder, dX / 8, dY, actionState, isCurrentlyActive);
            View itemView = viewHolder.J;

            // The background covers the swiped distance plus 20 pixels. With dX 160 it paints from
            // the left edge to left + 180, with dX -160 from right - 180 to the right edge, and
            // with dX 0 it paints nothing.
            if (dX > 0) {
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 20, itemView.getBottom());
            } else if (dX < 0) {
                background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            } else {
                background.setBounds(0, 0, 0, 0);
            }

            background.draw(canvas);
        }

        @Override
        public void e() {
        }
    }
}
