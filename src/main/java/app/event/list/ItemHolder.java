/*
 * Base holder for food rows; FoodAdapter sets callback when creating it and item when binding,
 * calling reset before and refresh after.
 */
package app.event.list;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o1_2;

import com.galvator.mytreat.ui.event.objects.FoodItem;

public abstract class ItemHolder extends o1_2
{
    public ActionCallback callback;
    public FoodItem item;

    public ItemHolder(RelativeLayout view)
    {
        super(view);
    }

    public void refresh()
    {
    }

    public void reset()
    {
    }
}
