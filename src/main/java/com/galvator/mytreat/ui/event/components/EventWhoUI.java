/*
 * Keeps an event's guest list and binds it to a RecyclerView through a WhoAdapter built on the
 * first setup, which also receives the event info and the click and action callbacks. Adding goes
 * through the adapter's items and then its action callback's edit hook, while counting accepted
 * guests reads Items. A nested touch callback draws a coloured background behind a dragged row and
 * toggles a guest's delete confirmation. Except for refreshAdapter, the adapter-based methods read
 * whoAdapter without a null check, so setup must come first.
 */
package com.galvator.mytreat.ui.event.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.z_2;

import app.event.list.WhoActionCallback;
import app.event.list.WhoActionHolder;
import app.event.list.WhoAdapter;
import app.event.list.WhoHolder;
import annotations.Exclude;
import app.callbacks2.DispatchingListener;
import com.facebook.t_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.objects.WhoItem;
import api.ApiEndpoints;
import app.event.handlers.DeleteEventListener;
import app.util2.MediaUtils;
import snackbar.SnackbarBuilder;

import java.util.ArrayList;

public class EventWhoUI {
    ArrayList<WhoItem> Items = new ArrayList<>();
    @Exclude
    WhoAdapter whoAdapter;
    @Exclude
    EventCoreInfo eventInfo = new EventCoreInfo();
    @Exclude
    RecyclerView recyclerView;

    /**
     * Appends the adapter's pending newItem at the end and reports the new last index to f and, if
     * one is set, to the action callback's edit hook.
     */
    public static void addPendingItem(EventWhoUI ui) {
        WhoAdapter whoAdapter = ui.whoAdapter;
        WhoItem item = whoAdapter.newItem;
        ArrayList<WhoItem> list = whoAdapter.items;
        list.add(item);
        int position = list.size() - 1;
        whoAdapter.f(position);
        WhoActionCallback callback = whoAdapter.actionCallback;
        if (callback != null) {
            callback.onItemEdit(position);
        }
    }

    /**
     * Follows the same path as addPendingItem for a given guest. With two guests present, the new
     * one is reported at position 2.
     */
    public final void addItemToAdapter(WhoItem whoItem) {
        WhoAdapter whoAdapter = this.whoAdapter;
        ArrayList<WhoItem> list = whoAdapter.items;
        list.add(whoItem);
        int position = list.size() - 1;
        whoAdapter.f(position);
        WhoActionCallback callback = whoAdapter.actionCallback;
        if (callback != null) {
            callback.onItemEdit(position);
        }
    }

    public final void addItem(WhoItem whoItem) {
        Items.add(whoItem);
    }

    /**
     * Does nothing until setup has created the adapter.
     */
    public final void refreshAdapter() {
        if (whoAdapter != null) {
            whoAdapter.d();
        }
    }

    public final void clearItems() {
        Items.clear();
    }

    /**
     * Counts guests whose Accepted flag is set. Three guests with two accepted give 2, and an
     * empty list gives 0.
     */
    public final int getAcceptedCount() {
        int count = 0;
        for (WhoItem item : Items) {
            count += item.Accepted ? 1 : 0;
        }
        return count;
    }

    /**
     * The body runs only while whoAdapter is null. The adapter therefore gets the eventInfo held
     * at that moment, and the divider is added once; later calls only replace recyclerView.
     */
    public final void setup(RecyclerView recyclerView, DispatchingListener callback,
                            DeleteEventListener eventWhoListener) {
        this.recyclerView = recyclerView;
        if (whoAdapter == null) {
            WhoAdapter adapter = new WhoAdapter(Items);
            adapter.eventInfo = this.eventInfo;
            adapter.callback = callback;
            adapter.actionCallback = eventWhoListener;
            this.whoAdapter = adapter;
            this.recyclerView.setAdapter(this.whoAdapter);
            new ItemTouchHelper(new MyItemTouchHelperCallback()).attachToRecyclerView(this.recyclerView);
            this.whoAdapter.d();
            MediaUtils.addDividerDecoration(recyclerView, R.drawable.list_divider_trans);
        }
    }

    /**
     * Replaces only this field; an adapter that already exists keeps the eventInfo it got in
     * setup, so call this before setup. PartyEvent must extend EventCoreInfo for this assignment
     * to compile.
     */
    public final void setEventInfo(PartyEvent coreInfo) {
        this.eventInfo = coreInfo;
    }

    /**
     * Shows the name of the adapter's newItem and the removed text, with an undo action built from
     * code 18 and this UI.
     */
    public final void showRemovedSnackbar() {
        WhoItem who = this.whoAdapter.newItem;
        SnackbarBuilder snackbar = SnackbarBuilder.make(this.recyclerView,
                String.format("%s %s", who.Name, MediaUtils.getAppString(R.string.removedd)), 0);
        snackbar.setAction(MediaUtils.getAppString(R.string.undo), new t_2(18, this));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    public final int getItemCount() {
        return Items.size();
    }

    public class MyItemTouchHelperCallback extends z_2 {
        private final ColorDrawable background = new ColorDrawable(ApiEndpoints.getColor(R.color.danger_trans));

        /**
         * The row moves one eighth of dX while the background covers the full dX plus 20 pixels.
         * Example: dX -80 moves the row 10 pixels left and paints 100 pixels in from the right
         * edge. A dX of zero clears the bounds.
         */
        @Override
        public final void d(Canvas c, RecyclerView recyclerView, o1_2 viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.d(c, recyclerView, viewHolder, dX / 8.0f, dY, actionState, isCurrentlyActive);
            View itemView = viewHolder.J;
            if (dX > 0) {
                this.background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 20, itemView.getBottom());
            } else if (dX < 0) {
                this.background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            } else {
                this.background.setBounds(0, 0, 0, 0);
            }
            this.background.draw(c);
        }

        /**
         * A holder with O 0 moving in direction 8 shows the delete confirmation, and one with O 1
         * moving in direction 4 hides it. In every case the position is then passed to e.
         */
        @Override
        public final void f(o1_2 viewHolder, int direction) {
            int adapterPos = viewHolder.d();
            if (viewHolder.O == 0) {
                if (direction == 8) {
                    WhoAdapter whoAdapter = EventWhoUI.this.whoAdapter;
                    WhoItem item = whoAdapter.items.get(adapterPos);
                    item.ShowDeleteConfirmation = true;
                }
            } else if (viewHolder.O == 1 && direction == 4) {
                WhoAdapter whoAdapter = EventWhoUI.this.whoAdapter;
                WhoItem item = whoAdapter.items.get(adapterPos);
                item.ShowDeleteConfirmation = false;
            }
            EventWhoUI.this.whoAdapter.e(adapterPos);
        }

        /**
         * Gives each holder type one direction value, the same values that f checks.
         */
        @Override
        public final int g(RecyclerView recyclerView, o1_2 viewHolder) {
            if (viewHolder instanceof WhoHolder) {
                return 8;
            }
            if (viewHolder instanceof WhoActionHolder) {
                return 4;
            }
            return super.g(recyclerView, viewHolder);
        }

        @Override
        public final void e() {

        }
    }
}
