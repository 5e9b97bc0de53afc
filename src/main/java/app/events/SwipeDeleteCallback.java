/*
 * Swipe handler for event lists, working in one of two modes set by the constructor: mode 0 works
 * on the HomeEventAdapter in a Bindings object's third slot, and mode 1 on a HomeFragment's
 * adapter. While a row is dragged, d paints a translucent danger-coloured band behind it. When a
 * swipe completes, f may flag the event for delete confirmation and then calls the adapter's e
 * with that position. g limits swiping to plain event rows.
 */
package app.events;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.z_2;

import app.alarm.Bindings;
import api.ApiEndpoints;
import base.RefreshHandler;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.EventListAdapter;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.home.HomeFragment;

public final class SwipeDeleteCallback extends z_2 {
    public final int mode;
    public final Object owner;
    /**
     * One drawable per callback, given new bounds and redrawn on every frame.
     */
    public final ColorDrawable background = new ColorDrawable(ApiEndpoints.getColor(R.color.danger_trans));

    public SwipeDeleteCallback(Bindings bindings) {
        this.mode = 0;
        this.owner = bindings;
    }

    public SwipeDeleteCallback(HomeFragment homeFragment) {
        this.mode = 1;
        this.owner = homeFragment;
    }

    @Override
    public final void d(Canvas canvas, RecyclerView recyclerView, o1_2 viewHolder, float dX, float dY, int i, boolean z) {
        int i2;
        int left;
        int i3 = this.mode;
        ColorDrawable drawable = this.background;
        switch (i3) {
            case 0:
                // Only an eighth of the finger travel moves the row; for a dX of 160 the row
                // shifts 20 px while the band runs from the left edge to left + 180.
                super.d(canvas, recyclerView, viewHolder, dX / 8.0f, dY, i, z);
                View itemView = viewHolder.J;
                // The band grows from the left edge for a rightward drag and from the right edge
                // for a leftward one, reaching 20 px beyond the drag distance; a zero offset
                // collapses it to empty bounds.
                if (dX > 0.0f) {
                    i2 = (int) dX;
                    drawable.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + i2 + 20, itemView.getBottom());
                } else if (dX < 0.0f) {
                    i2 = (int) dX;
                    // For example, a right edge of 1000 and a dX of -100 give a band from 880 to
                    // 1000.
                    drawable.setBounds((itemView.getRight() + i2) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else {
                    drawable.setBounds(0, 0, 0, 0);
                }
                drawable.draw(canvas);
                return;
            default:
                super.d(canvas, recyclerView, viewHolder, dX / 8.0f, dY, i, z);
                View itemView2 = viewHolder.J;
                int top2 = itemView2.getTop();
                if (dX > 0.0f) {
                    left = itemView2.getLeft();
                    i2 = (int) dX;
                    drawable.setBounds(left, top2, (itemView2.getLeft() + i2) + 20, itemView2.getBottom());
                } else if (dX < 0.0f) {
                    i2 = (int) dX;
                    drawable.setBounds((itemView2.getRight() + i2) - 20, top2, itemView2.getRight(), itemView2.getBottom());
                } else {
                    drawable.setBounds(0, 0, 0, 0);
                }
                drawable.draw(canvas);
                return;
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f(o1_2 viewHolder, int direction) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                int position = viewHolder.d();
                // When O exceeds 1, the position is only passed to e; otherwise a direction-8
                // swipe sets ShowDeleteConfirmation, which makes c report view type 2, the
                // confirmation layout, for this row.
                if (viewHolder.O > 1) {
                    ((HomeEventAdapter) ((Bindings) obj).third).e(position);
                    return;
                } else if (direction == 8) {
                    ((HomeEventObject) ((HomeEventAdapter) ((Bindings) obj).third).items.get(position)).ShowDeleteConfirmation = true;
                }
                ((HomeEventAdapter) ((Bindings) obj).third).e(position);
                return;
            default:
                int adapterPosition = viewHolder.d();
                // Mode 1 flags the event in the fragment's EventListAdapter and, if a
                // refreshHandler is set, calls it with true before calling e with the position.
                if (viewHolder.O <= 1 && direction == 8) {
                    HomeFragment homeFragment = (HomeFragment) obj;
                    EventListAdapter homeAdapter = homeFragment.adapter;
                    ((HomeEventObject) homeAdapter.events.get(adapterPosition)).ShowDeleteConfirmation = true;
                    RefreshHandler refreshHandler = homeAdapter.refreshHandler;
                    if (refreshHandler != null) {
                        refreshHandler.refresh(true);
                    }
                }
                ((HomeFragment) obj).adapter.e(adapterPosition);
                return;
        }
    }

    @Override
    public final int g(RecyclerView recyclerView, o1_2 viewHolder) {
        // only regular event rows can be swiped (direction flag 8)
        switch (this.mode) {
            case 0:
                // Compared by exact class, so EventViewHolder subclasses such as the archive
                // confirmation and ad holders return 0 and cannot be swiped.
                if (viewHolder.getClass() != EventViewHolder.class) {
                    return 0;
                }
                return 8;
            default:
                if (viewHolder.getClass() != com.galvator.mytreat.ui.home.EventViewHolder.class) {
                    return 0;
                }
                return 8;
        }
    }
}
