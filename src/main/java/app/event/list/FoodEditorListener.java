/*
 * Writes a food row's name, amount or price back into its item when the keyboard action key is
 * pressed in that field. Code 0 edits the name, 1 the amount and any other code the price; the two
 * numeric fields are parsed and then rewritten from the stored value.
 */
package app.event.list;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import api.ApiEndpoints;
import numfmt.NumberAbbreviator;

public final class FoodEditorListener implements TextView.OnEditorActionListener
{
    public final FoodItemHolder owner;
    public final int code;

    public FoodEditorListener(FoodItemHolder owner, int code)
    {
        this.owner = owner;
        this.code = code;
    }

    /**
     * Actions that end editing; others, such as IME_ACTION_NEXT, still store the value but leave
     * the keyboard up.
     */
    private static boolean closesKeyboard(int actionId)
    {
        return actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        boolean empty;
        switch (this.code)
        {
            case 0:
            {
                if (closesKeyboard(actionId))
                {
                    ApiEndpoints.hideKeyboard(view);
                }
                String text = view.getText().toString();
                this.owner.item.Name = text;
                empty = text.isEmpty();
                break;
            }
            case 1:
            {
                if (closesKeyboard(actionId))
                {
                    ApiEndpoints.hideKeyboard(view);
                }
                String text = view.getText().toString();
                this.owner.item.Amount = NumberAbbreviator.parseIntOrDefault(text);
                // show the parsed value back in its normalised form
                this.owner.amountField.setText(NumberAbbreviator.formatPlainDouble(this.owner.item.Amount));
                // Emptiness is judged on the raw text, not the parsed number, so text that does
                // not parse still counts as handled.
                empty = text.isEmpty();
                break;
            }
            default:
            {
                if (closesKeyboard(actionId))
                {
                    ApiEndpoints.hideKeyboard(view);
                }
                String text = view.getText().toString();
                this.owner.item.Price = NumberAbbreviator.parseDoubleOrDefault(text);
                this.owner.priceField.setText(NumberAbbreviator.formatPlainDouble(this.owner.item.Price));
                empty = text.isEmpty();
                break;
            }
        }
        // True consumes the action; an empty field returns false so the view applies its default
        // handling.
        return !empty;
    }
}
