package app.profile.handlers;

import com.galvator.mytreat.ui.profile.LocationAddress;

/**
 * Interface for handling address selection.
 */
public interface AddressCallback {
    void onAddressSelected(LocationAddress location);
}
