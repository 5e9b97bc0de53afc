package androidx.recyclerview.widget;

import android.graphics.Canvas;

/**
 * ItemTouchHelper.SimpleCallback under the name the app's code uses: swipe only, no drag.
 * g(rv, holder) gives a holder's swipe directions, f(holder, direction) handles a swipe,
 * d(...) draws the child, e() is told of a drag move (the rows are not moved).
 */
public abstract class z_2 extends ItemTouchHelper.SimpleCallback {

    public z_2() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    public int g(RecyclerView recyclerView, o1_2 viewHolder) {
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    public abstract void f(o1_2 viewHolder, int direction);

    public void d(Canvas canvas, RecyclerView recyclerView, o1_2 viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public abstract void e();

    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return g(recyclerView, (o1_2) viewHolder);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        f((o1_2) viewHolder, direction);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        d(c, recyclerView, (o1_2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        e();
        return false;
    }
}
