package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a list section of the tip screen. The participants section (tip_participants) has the
 * add button, the equal-split (clearButton) and lock (resetButton) actions, the "go" text, the list
 * and the participant count; the sponsors section (tip_sponsors) has the add button, the sponsored
 * amount (totalText), the bill total (amountText) with its title, the list and the sponsor count.
 */
public final class ListSectionBinding {
    public final RelativeLayout root;
    public final ImageView addButton;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public TextView clearButton;
    public TextView resetButton;
    public TextView goText;
    public TextView totalText;
    public TextView amountText;
    public TextView titleText;

    public ListSectionBinding(RelativeLayout root, ImageView add, TextView calculateEqualize, TextView go,
                              RecyclerView list, TextView lockCalculation, TextView total) {
        this.root = root;
        this.addButton = add;
        this.clearButton = calculateEqualize;
        this.goText = go;
        this.recyclerView = list;
        this.resetButton = lockCalculation;
        this.countText = total;
    }

    public ListSectionBinding(RelativeLayout root, ImageView add, TextView amount, TextView billTotal,
                              TextView billTotalTitle, RecyclerView list, TextView total) {
        this.root = root;
        this.addButton = add;
        this.totalText = amount;
        this.amountText = billTotal;
        this.titleText = billTotalTitle;
        this.recyclerView = list;
        this.countText = total;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
