package common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.galvator.mytreat.ui.location.LocationData;
import com.galvator.mytreat.ui.profile.LocationAddress;
import com.google.android.gms.internal.ads.ms;

/**
 * Item clicks of the address sheet's country list (kind 1, set by CallbackRouter when the
 * countries arrive): the picked country goes into the edited address and its states are loaded.
 * The state and city lists use LocationItemClickListener.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ms form;

    public ItemClickHandler(int kind, ms form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LocationData country = (LocationData) ((ArrayAdapter<?>) form.O).getItem(position);
        LocationAddress address = (LocationAddress) form.L;
        address.CoId = country.iso2;
        address.Co = country.name;
        form.g(address.CoId);
    }
}
