/*
 * Keeps an event's food and drink items and binds them to a RecyclerView through a FoodAdapter
 * built on the first setup. Items is the list handed to that adapter. The add paths append to the
 * adapter's items and then pass the new position to its edit callback. A nested touch callback
 * draws a coloured background behind a dragged row and toggles each item's delete confirmation.
 * setup must run before the adapter-based methods, because they read foodAdapter without a null
 * check.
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

import app.event.list.ActionCallback;
import app.event.list.DeleteItemHolder;
import app.event.list.FoodAdapter;
import app.event.list.FoodItemHolder;
import annotations.Exclude;
import com.facebook.t_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.objects.FoodItem;
import api.ApiEndpoints;
import app.event.list.ActionCallback;
import app.util2.MediaUtils;
import snackbar.SnackbarBuilder;

import java.util.ArrayList;

public class EventFoodsUI {
    public int Id = 0;
    ArrayList<FoodItem> Items = new ArrayList<>();
    @Exclude
    FoodAdapter foodAdapter;
    @Exclude
    RecyclerView recyclerView;

    /**
     * Appends the adapter's pending newItem to the end of its list and passes the resulting last
     * index to f and to the edit callback, which may be absent.
     */
    public static void addPendingItem(EventFoodsUI ui) {
        FoodAdapter foodAdapter = ui.foodAdapter;
        FoodItem item = foodAdapter.newItem;
        ArrayList<FoodItem> list = foodAdapter.items;
        list.add(item);
        int position = list.size() - 1;
        foodAdapter.f(position);
        ActionCallback callback = foodAdapter.callback;
        if (callback != null) {
            callback.onItemEdit(position);
        }
    }

    /**
     * Follows the same path as addPendingItem but for a given item. With three items already
     * present, the new one gets position 3.
     */
    public final void addItemToAdapter(FoodItem foodItem) {
        FoodAdapter foodAdapter = this.foodAdapter;
        ArrayList<FoodItem> list = foodAdapter.items;
        list.add(foodItem);
        int position = list.size() - 1;
        foodAdapter.f(position);
        ActionCallback callback = foodAdapter.callback;
        if (callback != null) {
            callback.onItemEdit(position);
        }
    }

    public final void addItem(FoodItem foodItem) {
        this.Items.add(foodItem);
    }

    public final void clearItems() {
        this.Items.clear();
    }

    /**
     * The body runs only once. Later calls just replace recyclerView and keep the first adapter,
     * callback and touch helper.
     */
    public final void setup(RecyclerView recyclerView, ActionCallback callback) {
        this.recyclerView = recyclerView;
        if (this.foodAdapter == null) {
            FoodAdapter foodAdapter = new FoodAdapter(this.Items);
            foodAdapter.callback = callback;
            this.foodAdapter = foodAdapter;
            this.recyclerView.setAdapter(this.foodAdapter);
            new ItemTouchHelper(new MyItemTouchHelperCallback()).attachToRecyclerView(this.recyclerView);
            this.foodAdapter.d();
        }
    }

    /**
     * Shows the name of the adapter's newItem followed by the removed text, with an undo action
     * built from code 17 and this UI.
     */
    public final void showRemovedSnackbar() {
        FoodItem food = this.foodAdapter.newItem;
        SnackbarBuilder snackbar = SnackbarBuilder.make(this.recyclerView,
                String.format("%s %s", food.Name, MediaUtils.getAppString(R.string.removedd)), 0);
        snackbar.setAction(MediaUtils.getAppString(R.string.undo), new t_2(17, this));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    public final int getItemCount() {
        return this.Items.size();
    }

    /**
     * Sums Amount times Price over Items and returns 0 when the list is empty. Example: two of 3.5
     * plus one of 10 gives 17.
     */
    public final double getTotalCost() {
        double amount = 0;
        for (FoodItem item : this.Items) {
            amount += item.Amount * item.Price;
        }
        return amount;
    }

    public class MyItemTouchHelperCallback extends z_2 {
        private final ColorDrawable background = new ColorDrawable(ApiEndpoints.getColor(R.color.danger_trans));

        /**
         * The row itself moves only one eighth of dX, while the background spans the full dX plus
         * 20 pixels from the side the row moved away from. Example: dX 160 shifts the row 20
         * pixels and paints 180. A dX of zero empties the bounds, so nothing shows.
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
         * A holder whose O is 0 moving in direction 8 has its delete confirmation shown, and one
         * whose O is 1 moving in direction 4 has it hidden. In every case the position is then
         * passed to e.
         */
        @Override
        public final void f(o1_2 viewHolder, int direction) {
            int adapterPos = viewHolder.d();
            if (viewHolder.O == 0) {
                if (direction == 8) {
                    FoodAdapter foodAdapter = EventFoodsUI.this.foodAdapter;
                    FoodItem item = foodAdapter.items.get(adapterPos);
                    item.ShowDeleteConfirmation = true;
                }
            } else if (viewHolder.O == 1 && direction == 4) {
                FoodAdapter foodAdapter = EventFoodsUI.this.foodAdapter;
                FoodItem item = foodAdapter.items.get(adapterPos);
                item.ShowDeleteConfirmation = false;
            }
            EventFoodsUI.this.foodAdapter.e(adapterPos);
        }

        /**
         * Gives each holder type one direction value, the same values that f checks.
         */
        @Override
        public final int g(RecyclerView recyclerView, o1_2 viewHolder) {
            if (viewHolder instanceof FoodItemHolder) {
                return 8;
            }
            if (viewHolder instanceof DeleteItemHolder) {
                return 4;
            }
            return super.g(recyclerView, viewHolder);
        }

        @Override
        public final void e() {

        }
    }
}
