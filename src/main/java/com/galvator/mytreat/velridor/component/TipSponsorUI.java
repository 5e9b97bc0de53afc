/*
 * Keeps a tip's sponsor items with their adapter, list view and TipInfoCore, and sums what the
 * sponsors cover. computeTotal counts percentage items as a share of the current bill total and
 * fixed items by their amount. The inner touch callback works like the participant one, but acts
 * on mAdapter.items. It draws a colored strip behind the drag offset and sets or clears an item's
 * delete confirmation before calling the adapter's e.
 */
package com.galvator.mytreat.velridor.component;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.z_2;

import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipSponsorItem;

import java.util.ArrayList;

import annotations.Exclude;
import api.ApiEndpoints;
import velridor.ActionItemViewHolder;
import velridor.TipItemViewHolder;
import velridor.TipSupporterAdapter;

public class TipSponsorUI {

    ArrayList<TipSponsorItem> Items = new ArrayList<>();

    @Exclude TipSupporterAdapter mAdapter;
    @Exclude RecyclerView recyclerView;
    @Exclude TipInfoCore tipInfo = new TipInfoCore();

    /**
     * Sums all contributions in one pass and reads BillTotal fresh on each call; an empty Items
     * list gives 0. For example, a bill of 200 with one 15% item and one fixed 10 gives 30 + 10 =
     * 40.
     */
    public double computeTotal() {

        double supportAmount = 0;
        for (TipSponsorItem item : Items) {
            // UsePercent decides whether Percent, read per hundred of BillTotal, or Amount counts;
            // the other value is ignored for that item.
            if (item.UsePercent)
                supportAmount += (item.Percent * tipInfo.billPayment.BillTotal / 100d);
            else
                supportAmount += (item.Amount);
        }
        return supportAmount;
    }

    /**
     * As an inner class, the callback reads the enclosing mAdapter at each event, so mAdapter must
     * be set before f runs.
     */
    public class MyItemTouchHelperCallback extends z_2 {

        private final ColorDrawable background =
                new ColorDrawable(ApiEndpoints.getColor(R.color.danger_trans));

        @Override
        public int g(RecyclerView recyclerView, o1_2 viewHolder) {
            // Values 8 and 4 match the direction values that f checks below.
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
            // super.d gets an eighth of dX, while the strip below uses the full dX.
            super.d(c, recyclerView, viewHolder, dX / 8, dY, actionState, isCurrentlyActive);

            final View itemView = viewHolder.J;
            // The strip width is dX plus 20: dX 60 colors from the left edge to 80 past it, dX -60
            // colors from right - 80 to right, and 0 gives empty bounds.
            if (dX > 0) {
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
            } else if (dX < 0) {
                background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            } else {
                background.setBounds(0, 0, 0, 0);
            }
            background.draw(c);
        }

        @Override
        public void e() {
        }

        @Override
        public void f(o1_2 viewHolder, int direction) {
            int position = viewHolder.d();
            int swipeFlag = viewHolder.O;
            // Only O 0 with direction 8 sets the flag, and only O 1 with direction 4 clears it;
            // e(position) runs either way.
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
