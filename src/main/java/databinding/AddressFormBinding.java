/*
 * Inflates or binds the address sheet layout and keeps its views in final fields. bind looks up
 * the eight child views one after another and fails with the resource name of the first one that
 * is missing. So a binding object exists only when all of them were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvator.mytreat.R;

/**
 * View binding of the address sheet (layout address_form): country, city (state) and district
 * pickers, a free street line, the joined address text and the close, clear and apply buttons.
 */
public final class AddressFormBinding {
    public final ConstraintLayout rootView;
    public final AutoCompleteTextView countryInput;
    public final AutoCompleteTextView cityInput;
    public final AutoCompleteTextView districtInput;
    public final EditText addressInput;
    public final TextView addressText;
    public final ImageView close;
    public final TextView clear;
    public final TextView apply;

    public AddressFormBinding(ConstraintLayout rootView, AutoCompleteTextView countryInput,
                              AutoCompleteTextView cityInput, AutoCompleteTextView districtInput,
                              EditText addressInput, TextView addressText, ImageView close,
                              TextView clear, TextView apply) {
        this.rootView = rootView;
        this.countryInput = countryInput;
        this.cityInput = cityInput;
        this.districtInput = districtInput;
        this.addressInput = addressInput;
        this.addressText = addressText;
        this.close = close;
        this.clear = clear;
        this.apply = apply;
    }

    /**
     * Returns the same view as rootView, the top of the inflated layout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddressFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching so that the returned View is the layout's own root, not the
        // parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.address_form, parent, false);
        // With attach true, the parent must not be null. With attach false, the parent is only
        // used for layout parameters during inflation.
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static AddressFormBinding bind(View root) {
        // id always holds the id of the view being looked up. When a lookup returns null, the
        // exception below names that view.
        int id = R.id.country_input;
        AutoCompleteTextView countryInput = root.findViewById(id);
        if (countryInput != null) {
            id = R.id.city_input;
            AutoCompleteTextView cityInput = root.findViewById(id);
            if (cityInput != null) {
                id = R.id.district_input;
                AutoCompleteTextView districtInput = root.findViewById(id);
                if (districtInput != null) {
                    id = R.id.address_input;
                    EditText addressInput = root.findViewById(id);
                    if (addressInput != null) {
                        id = R.id.address_text;
                        TextView addressText = root.findViewById(id);
                        if (addressText != null) {
                            id = R.id.close;
                            ImageView close = root.findViewById(id);
                            if (close != null) {
                                id = R.id.clear;
                                TextView clear = root.findViewById(id);
                                if (clear != null) {
                                    id = R.id.apply;
                                    TextView apply = root.findViewById(id);
                                    if (apply != null) {
                                        // The root is cast to ConstraintLayout, so bind fails with
                                        // a ClassCastException on a view whose top element is
                                        // another type.
                                        return new AddressFormBinding((ConstraintLayout) root, countryInput, cityInput,
                                                districtInput, addressInput, addressText, close, clear, apply);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. For example, a layout without the clear
        // button fails here with a message naming the resource of R.id.clear, because id was set
        // to it just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
