package androidx.recyclerview.widget;

/**
 * ItemTouchHelper under the name the app's code uses: h(recyclerView) attaches it.
 */
public class a0_2 extends ItemTouchHelper {

    public a0_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void h(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
