/*
 * Editable food row: it finds the amount, name, price and unit views and attaches focus and editor
 * listeners that write each field back into the bound item.
 */
package app.event.list;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.R;

public final class FoodItemHolder extends ItemHolder
{
    public final EditText amountField;
    public final EditText nameField;
    public final EditText priceField;
    public final TextView unitLabel;

    public FoodItemHolder(RelativeLayout view)
    {
        super(view);
        amountField = view.findViewById(R.id.amount);
        nameField = view.findViewById(R.id.name);
        priceField = view.findViewById(R.id.price);
        unitLabel = view.findViewById(R.id.unit);
        // Listener codes must match the listeners' switch cases: 0 name, 1 amount, 2 price
        // (handled by their default branch).
        nameField.setOnFocusChangeListener(new FoodFocusListener(this, 0));
        nameField.setOnEditorActionListener(new FoodEditorListener(this, 0));
        amountField.setOnEditorActionListener(new FoodEditorListener(this, 1));
        amountField.setOnFocusChangeListener(new FoodFocusListener(this, 1));
        o_2.N(priceField);
        priceField.setOnEditorActionListener(new FoodEditorListener(this, 2));
        priceField.setOnFocusChangeListener(new FoodFocusListener(this, 2));
        unitLabel.setText(o_2.n());
    }

    /**
     * Both hooks do nothing here; all shown values are set by FoodAdapter.i.
     */
    @Override
    public final void refresh()
    {
    }

    @Override
    public final void reset()
    {
    }
}
