/*
 * ActionBarBinding.saveBanner gets this callback in ProfileImageTask's last step, and onComplete
 * uploads the banner file with ProfileSyncCallback code 5 after resetting the shared
 * ActionBarBinding. The address picker stores the chosen address as JSON in userInfo.Country,
 * which ProfileClickListener later reads back with LocationAddress.fromJson.
 */
package app.profile;

import com.galvator.mytreat.ui.profile.LocationAddress;

import camera.ActionBarBinding;
import app.profile.handlers.AddressCallback;
import app.profile2.ProfileSyncCallback;
import callbacks.Callback;
import app.util.AppHelper;
import sync.SyncRequests;

public final class LocationPickCallback implements Callback, AddressCallback {

    public final ProfileFragment profile;

    public LocationPickCallback(ProfileFragment profileFragment) {
        this.profile = profileFragment;
    }

    @Override
    public final void onComplete() {
        ActionBarBinding.getInstance().reset();
        SyncRequests.syncUploadBanner(this.profile.userInfo.Id, AppHelper.getBannerFile(), new ProfileSyncCallback(5, this));
    }

    @Override
    public final void onAddressSelected(LocationAddress locationAddress) {
        this.profile.userInfo.Country = locationAddress.toJson();
        this.profile.binding.footer.countryText.setText(locationAddress.toString());
    }
}
