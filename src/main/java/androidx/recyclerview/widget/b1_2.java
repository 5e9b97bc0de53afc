package androidx.recyclerview.widget;

/**
 * RecyclerView.OnScrollListener under the name the app's code uses: a(recyclerView, newState) is
 * told of scroll state changes, b(recyclerView, dx, dy) of each scroll.
 */
public abstract class b1_2 extends RecyclerView.OnScrollListener {

    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
