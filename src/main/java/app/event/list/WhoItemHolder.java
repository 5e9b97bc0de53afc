/*
 * Base holder for guest rows; WhoAdapter fills callback and actionCallback when it creates the
 * holder and item when it binds, calling reset before and refresh after.
 */
package app.event.list;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o1_2;

import app.callbacks2.DispatchingListener;
import com.galvator.mytreat.ui.event.objects.WhoItem;

public abstract class WhoItemHolder extends o1_2
{
    public DispatchingListener callback;
    public WhoActionCallback actionCallback;
    public WhoItem item;

    public WhoItemHolder(RelativeLayout view)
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
