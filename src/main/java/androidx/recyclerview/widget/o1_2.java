package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the name the app's code uses: J is the item view, O the view type
 * of the last bind (set by n0_2), d() the adapter position.
 */
public abstract class o1_2 extends RecyclerView.ViewHolder {
    public final View J;
    public int O;

    public o1_2(View itemView) {
        super(itemView);
        this.J = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }

    public final int d() {
        return getAdapterPosition();
    }
}
