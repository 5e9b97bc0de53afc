/*
 * Copies a food row's name, amount or price into its item whenever that field's focus changes,
 * gaining as well as losing, using the same codes as FoodEditorListener.
 */
package app.event.list;

import android.view.View;

import numfmt.NumberAbbreviator;

public final class FoodFocusListener implements View.OnFocusChangeListener
{
    public final FoodItemHolder owner;
    public final int code;

    public FoodFocusListener(FoodItemHolder owner, int code)
    {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onFocusChange(View view, boolean focused)
    {
        switch (this.code)
        {
            case 0:
                this.owner.item.Name = this.owner.nameField.getText().toString();
                break;
            case 1:
                // Amount is parsed as an integer and price as a double; unlike the editor
                // listener, the field text is left as typed.
                this.owner.item.Amount = NumberAbbreviator.parseIntOrDefault(this.owner.amountField.getText().toString());
                break;
            default:
                this.owner.item.Price = NumberAbbreviator.parseDoubleOrDefault(this.owner.priceField.getText().toString());
                break;
        }
    }
}
