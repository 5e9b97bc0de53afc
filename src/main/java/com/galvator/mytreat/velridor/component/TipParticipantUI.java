/*
 * Holds a tip's participant items, their ParticipantAdapter, the list view and a TipInfoCore, plus
 * a touch callback for that list. The callback returns different values from g for tip rows and
 * action rows. It also draws a colored strip sized by the drag offset. On f it sets or clears an
 * item's delete confirmation, then calls the adapter's e with that position.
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
import com.galvator.mytreat.velridor.object.TipParticipantItem;

import java.util.ArrayList;

import annotations.Exclude;
import api.ApiEndpoints;
import velridor.ActionItemViewHolder;
import velridor.ParticipantAdapter;
import velridor.TipItemViewHolder;

public class TipParticipantUI {

    ArrayList<TipParticipantItem> Items = new ArrayList<>();

    @Exclude ParticipantAdapter mAdapter;
    @Exclude RecyclerView recyclerView;
    /**
     * Starts as a fresh TipInfoCore rather than null.
     */
    @Exclude TipInfoCore tipInfo = new TipInfoCore();

    /**
     * As an inner class, the callback reads the enclosing mAdapter at each event, so mAdapter must
     * be assigned before f runs.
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
            // The strip width is dX plus 20: dX 40 colors from the left edge to 60 past it, dX -40
            // colors from right - 60 to right, and 0 gives empty bounds.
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
                    mAdapter.participants.get(position).ShowDeleteConfirmation = true;
                }
            }
            else if (swipeFlag == 1) {
                if (direction == 4) {
                    mAdapter.participants.get(position).ShowDeleteConfirmation = false;
                }
            }

            mAdapter.e(position);
        }
    }

}
