package androidx.recyclerview.widget;

/**
 * RecyclerView.AdapterDataObserver under the name the app's code uses: d(positionStart) is told
 * when items were inserted starting at that position.
 */
public abstract class p0_2 extends RecyclerView.AdapterDataObserver {

    public void d(int positionStart) {
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart);
    }
}
