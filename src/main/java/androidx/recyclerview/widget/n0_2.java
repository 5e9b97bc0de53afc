package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the name the app's code uses. Subclasses give a() the item count,
 * c(position) the view type, k(parent, type) a new holder, i(holder, position) the bind and
 * n(holder) a row attached to the window; d/e/f/g notify a full change, a changed, an inserted and a removed item,
 * p(observer) registers a data observer.
 */
public abstract class n0_2 extends RecyclerView.Adapter<o1_2> {

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void i(o1_2 holder, int position);

    public abstract o1_2 k(RecyclerView parent, int viewType);

    public void n(o1_2 holder) {
        super.onViewAttachedToWindow(holder);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int position) {
        notifyItemChanged(position);
    }

    public final void f(int position) {
        notifyItemInserted(position);
    }

    public final void g(int position) {
        notifyItemRemoved(position);
    }

    public final void p(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final o1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return k((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(o1_2 holder, int position) {
        holder.O = holder.getItemViewType();
        i(holder, position);
    }

    @Override
    public final void onViewAttachedToWindow(o1_2 holder) {
        n(holder);
    }
}
