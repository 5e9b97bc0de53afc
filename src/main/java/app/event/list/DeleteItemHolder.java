/*
 * Row holder for a food item awaiting delete confirmation; it routes the delete button to
 * ActionClickListener code 0 and the cancel button to code 1.
 */
package app.event.list;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvator.mytreat.R;

public final class DeleteItemHolder extends ItemHolder
{
    public DeleteItemHolder(RelativeLayout view)
    {
        super(view);
        TextView delete = view.findViewById(R.id.delete);
        TextView cancel = view.findViewById(R.id.cancel);
        delete.setOnClickListener(new ActionClickListener(this, 0));
        cancel.setOnClickListener(new ActionClickListener(this, 1));
    }
}
