/*
 * Backs a list of food items, each shown either as an editable row (view type 0) or as a
 * delete-confirmation row (view type 1) according to its ShowDeleteConfirmation flag. c picks the
 * type, k inflates the matching layout and holder, and i binds an item to it. Every holder shares
 * one DispatchingListener, so row actions are reported through it.
 */
package app.event.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import app.callbacks2.DispatchingListener;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.objects.FoodItem;
import numfmt.NumberAbbreviator;

import java.util.ArrayList;

public final class FoodAdapter extends n0_2
{
    /**
     * Shared by all holders as their ActionCallback, so button events from any row go through this
     * one object.
     */
    public final DispatchingListener callbackHandler = new DispatchingListener(26, this);
    public ActionCallback callback;
    public ArrayList<FoodItem> items = new ArrayList<>();
    public FoodItem newItem = new FoodItem();

    /**
     * Keeps the caller's list itself, not a copy, so edits made through either reference appear in
     * the other.
     */
    public FoodAdapter(ArrayList<FoodItem> items)
    {
        this.items = items;
    }

    @Override
    public final o1_2 k(RecyclerView parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHolder holder;
        if (viewType == 0)
        {
            View view = inflater.inflate(R.layout.food_item, null, false);
            int missingId = R.id.amount;
            // Each required child id is checked in turn with f_2.h; missingId tracks the one being
            // checked, so the first null result names that id in the exception.
            if (com.bumptech.glide.f_2.h(R.id.amount, view) != null)
            {
                missingId = R.id.name;
                if (com.bumptech.glide.f_2.h(R.id.name, view) != null)
                {
                    missingId = R.id.price;
                    if (com.bumptech.glide.f_2.h(R.id.price, view) != null)
                    {
                        missingId = R.id.unit;
                        if (com.bumptech.glide.f_2.h(R.id.unit, view) != null)
                        {
                            holder = new FoodItemHolder((RelativeLayout) view);
                            holder.callback = this.callbackHandler;
                            return holder;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // any other view type is the delete confirmation row
        View view = inflater.inflate(R.layout.list_item_action_delete, null, false);
        int missingId = R.id.cancel;
        if (com.bumptech.glide.f_2.h(R.id.cancel, view) != null)
        {
            missingId = R.id.delete;
            if (com.bumptech.glide.f_2.h(R.id.delete, view) != null)
            {
                holder = new DeleteItemHolder((RelativeLayout) view);
                holder.callback = this.callbackHandler;
                return holder;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void i(o1_2 holder, int position)
    {
        ItemHolder itemHolder = (ItemHolder)holder;
        // An empty list binds nothing, which also keeps items.get from failing.
        if(this.items.size() == 0) return;
        // reset runs before the new item is set and refresh after it, so a reused holder is
        // cleared before being filled.
        itemHolder.reset();
        FoodItem item = this.items.get(position);
        itemHolder.item = item;
        if (itemHolder instanceof FoodItemHolder) {
            FoodItemHolder Holder = (FoodItemHolder)itemHolder;
            Holder.nameField.setText(item.Name);
            Holder.amountField.setText(String.valueOf(item.Amount));
            Holder.priceField.setText(NumberAbbreviator.formatPlainDouble(item.Price));
            Holder.unitLabel.setText(com.facebook.appevents.o_2.n());
        }
        itemHolder.refresh();
    }

    @Override
    public final int c(int position)
    {
        // Rows flagged ShowDeleteConfirmation get type 1, so k builds a DeleteItemHolder; for
        // items [a, b] with only b flagged, c(0) is 0 and c(1) is 1.
        if(this.items.size() == 0) return 0;
        if (this.items.get(position).ShowDeleteConfirmation) return 1;
        return 0;
    }

    @Override
    public final int a()
    {
        return this.items.size();
    }
}
