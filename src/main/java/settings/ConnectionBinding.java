/*
 * Wraps an inflated settings view. bind looks up each required child by id and hands the views to
 * the constructor, and callers then use its fields to read and write the settings. The constructor
 * checks nothing, so bind is the path that guarantees every field is non-null.
 */
package settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.galvator.mytreat.R;

/**
 * Binding of the bill-settings block of the "others" settings page: currency unit, whether guest
 * labels are the user's own text (for all events or per event), and the guests and food-and-drinks
 * labels.
 */
public final class ConnectionBinding {
    /**
     * The view passed to bind, not the container found inside it.
     */
    public final View root;
    public final LinearLayout containerLayout;
    public final EditText currencyText;
    public final RadioButton userTextOption;
    public final RadioButton userTextByEventOption;
    public final EditText guestsText;
    public final EditText drinksText;

    public ConnectionBinding(View root, LinearLayout containerLayout, EditText currencyText,
                             RadioButton userTextOption, RadioButton userTextByEventOption,
                             EditText guestsText, EditText drinksText) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.currencyText = currencyText;
        this.userTextOption = userTextOption;
        this.userTextByEventOption = userTextByEventOption;
        this.guestsText = guestsText;
        this.drinksText = drinksText;
    }

    /**
     * Lookups run in field order and stop at the first child that is missing. id is reassigned
     * before each lookup so that, on failure, it still names the view that was not found.
     */
    public static ConnectionBinding bind(View view) {
        int id = R.id.container;
        LinearLayout container = view.findViewById(id);
        if (container != null) {
            id = R.id.currency;
            EditText currency = view.findViewById(id);
            if (currency != null) {
                id = R.id.user_text;
                RadioButton userText = view.findViewById(id);
                if (userText != null) {
                    id = R.id.user_text_by_event;
                    RadioButton userTextByEvent = view.findViewById(id);
                    if (userTextByEvent != null) {
                        id = R.id.guests;
                        EditText guests = view.findViewById(id);
                        if (guests != null) {
                            id = R.id.drinks;
                            EditText drinks = view.findViewById(id);
                            if (drinks != null) {
                                return new ConnectionBinding(view, container, currency, userText, userTextByEvent, guests, drinks);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. If guests is missing, id is R.id.guests,
        // and getResourceName gives a name of the form package:id/guests for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
