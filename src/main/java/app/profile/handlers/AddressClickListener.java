/*
 * Click handler that acts on the fields of an ms instance, choosing its action by kind. Kind 0
 * calls w. Kind 1 reads country, city, district and street from the inputs into the address in L,
 * shows it, hides the form, notifies any AddressCallback in K and then calls w. Any other kind
 * shows a new empty address and passes it to i.
 */
package app.profile.handlers;

import text.Strings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.ui.profile.LocationAddress;

import databinding.AddressFormBinding;

public final class AddressClickListener implements View.OnClickListener {
    public final int kind;
    public final ms form;

    public AddressClickListener(ms form, int kind) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ms form = this.form;
        switch (kind) {
            case 0:
                form.w();
                break;
            case 1:
                // The address object is created on the first save, so there is always one to fill
                // even if nothing was picked before.
                if (((LocationAddress) form.L) == null) {
                    form.L = new LocationAddress();
                }
                LocationAddress selected = (LocationAddress) form.L;
                // Country, city and district are trimmed, while the street text comes through
                // Strings.textOf.
                String country = ((AutoCompleteTextView) ((AddressFormBinding) form.J).countryInput).getText().toString().trim();
                String city = ((AutoCompleteTextView) ((AddressFormBinding) form.J).cityInput).getText().toString().trim();
                String district = ((AutoCompleteTextView) ((AddressFormBinding) form.J).districtInput).getText().toString().trim();
                String street = Strings.textOf((EditText) ((AddressFormBinding) form.J).addressInput);
                // Only the name fields are written here; the id fields set by the dropdown
                // selections are left as they were.
                selected.Co = country;
                selected.C = city;
                selected.D = district;
                selected.A = street;
                ((TextView) ((AddressFormBinding) form.J).addressText)
                        .setText(((LocationAddress) form.L).toString());
                ((AddressFormBinding) form.J).getRoot().setVisibility(8);

                // K may be null, in which case no one is notified, but w is still called.
                AddressCallback callback = (AddressCallback) form.K;
                if (callback != null) {
                    callback.onAddressSelected((LocationAddress) form.L);
                }
                form.w();
                break;
            default:
                form.getClass();
                // A new address replaces the shown text and is passed to i; L is not changed here.
                LocationAddress address = new LocationAddress();
                ((TextView) ((AddressFormBinding) form.J).addressText).setText(address.toString());
                form.i(address);
                break;
        }
    }
}
