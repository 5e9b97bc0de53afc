/*
 * Serves the location picker that ProfileFragment attaches in onViewCreated. A chosen address is
 * stored in the shared user as JSON and shown in the country text. onComplete uploads the banner
 * file with a ProfileSyncCallback of kind 1, which reports back through this listener's fragment.
 */
package app.profile2;

import app.profile.handlers.AddressCallback;
import app.util.AppHelper;
import com.galvator.mytreat.ui.profile.LocationAddress;
import camera.ActionBarBinding;
import callbacks.Callback;
import sync.SyncRequests;

public final class LocationPickListener implements Callback, AddressCallback
{
   public final ProfileFragment fragment;

   public LocationPickListener ( final ProfileFragment fragment )
   {
      this.fragment = fragment;
   }

   @Override
   public final void onAddressSelected ( final LocationAddress locationAddress )
   {
      final ProfileFragment   profileFragment = this.fragment;
      // The user keeps the JSON form, while the on-screen text uses the address's toString form.
      profileFragment.user.Country = locationAddress.toJson();
      profileFragment.binding.footer.countryText.setText ( locationAddress.toString() );
   }

   @Override
   public final void onComplete()
   {
      ActionBarBinding.getInstance().showLoading();
      final ProfileFragment fragment = this.fragment;
      // Shows the loading indicator first; the kind 1 callback then submits the user and shows a
      // toast.
      SyncRequests.syncUploadBanner ( fragment.user.Id, AppHelper.getBannerFile(), new ProfileSyncCallback ( 1,this ) );
   }
}
