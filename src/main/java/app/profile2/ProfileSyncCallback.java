/*
 * Finishes an avatar or banner upload for whichever listener started it. kind decides both the
 * type owner is cast to and the fragment reached through it. Kinds 0, 2, 4 and 6 first set the
 * user's Avatar from getAvatarUrl(); then every branch submits the user's avatar and banner and
 * shows a toast. Kinds 0 to 3 use the user field of this package's ProfileFragment, while kinds 4
 * to 6 and any other kind use a userInfo field. Failures show the same sync-error toast on the
 * matching fragment.
 */
package app.profile2;

import app.callbacks2.DispatchingListener;
import app.gallery.CityLocationCallback;
import app.popup.ExitToast;
import app.profile.AvatarPickCallback;
import app.profile.LocationPickCallback;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;
import fragment.StringResolver;
import org.json.JSONObject;
import util.StringUtils;
import sync.SyncRequests;

public final class ProfileSyncCallback extends StringUtils
{
   // Selects which kind of owner this callback reports back to.
   public final int kind;
   /**
    * Must have the type the kind expects: AvatarLoadListener for 0 and 4, LocationPickListener for
    * 1, DispatchingListener for 2, AvatarPickListener for 3, LocationPickCallback for 5,
    * CityLocationCallback for 6 and AvatarPickCallback for any other value. A mismatch throws
    * ClassCastException in both callbacks.
    */
   public final Object owner;

   public ProfileSyncCallback ( int kind, Object owner )
   {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onSuccess ( JSONObject responseObject )
   {
      // Kinds 0, 2, 4 and 6 toast avatar_changed; kinds 1, 3 and 5 and any other kind toast
      // home_changed.
      switch ( this.kind )
      {
         case 0:
         {
            AvatarLoadListener target = ( AvatarLoadListener ) this.owner;
            UserInfo info = ( ( ProfileFragment ) target.owner ).user;
            // Avatar is overwritten with getAvatarUrl() before the submit, so the submitted record
            // carries that value.
            info.Avatar = info.getAvatarUrl();
            SyncRequests.syncSubmitAvatarBanner ( ( ( ProfileFragment ) target.owner ).user );
            final ProfileFragment profileFragment2 = ( ProfileFragment ) target.owner;
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment2.getString ( R.string.avatar_changed ) );
            return;
         }

         case 1:
         {
            // Home-picture kinds submit the user without changing any field.
            LocationPickListener target = ( LocationPickListener ) this.owner;
            SyncRequests.syncSubmitAvatarBanner ( target.fragment.user );
            final StringResolver fragment = target.fragment;
            ExitToast.getInstance ( fragment.requireActivity() ).showMessage ( fragment.getString ( R.string.home_changed ) );
            return;
         }

         case 2:
         {
            // DispatchingListener exposes its fragment as target rather than owner.
            DispatchingListener target = ( DispatchingListener ) this.owner;
            UserInfo info = ( ( ProfileFragment ) target.target ).user;
            info.Avatar = info.getAvatarUrl();
            SyncRequests.syncSubmitAvatarBanner ( ( ( ProfileFragment ) target.target ).user );
            final ProfileFragment profileFragment2 = ( ProfileFragment ) target.target;
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment2.getString ( R.string.avatar_changed ) );
            return;
         }

         case 3:
         {
            AvatarPickListener target = ( AvatarPickListener ) this.owner;
            SyncRequests.syncSubmitAvatarBanner ( target.fragment.user );
            final StringResolver fragment = target.fragment;
            ExitToast.getInstance ( fragment.requireActivity() ).showMessage ( fragment.getString ( R.string.home_changed ) );
            return;
         }

         case 4:
         {
            AvatarLoadListener target = ( AvatarLoadListener ) this.owner;
            // The app.profile fragment keeps its record in userInfo rather than user.
            UserInfo info = ( ( app.profile.ProfileFragment ) target.owner ).userInfo;
            info.Avatar = info.getAvatarUrl();
            SyncRequests.syncSubmitAvatarBanner ( ( ( app.profile.ProfileFragment ) target.owner ).userInfo );
            final app.profile.ProfileFragment profileFragment2 = ( app.profile.ProfileFragment ) target.owner;
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment2.getString ( R.string.avatar_changed ) );
            return;
         }

         case 5:
         {
            LocationPickCallback target = ( LocationPickCallback ) this.owner;
            SyncRequests.syncSubmitAvatarBanner ( target.profile.userInfo );
            final StringResolver fragment = target.profile;
            ExitToast.getInstance ( fragment.requireActivity() ).showMessage ( fragment.getString ( R.string.home_changed ) );
            return;
         }

         case 6:
         {
            // CityLocationCallback also exposes its fragment as target, cast here to
            // app.profile.ProfileFragment.
            CityLocationCallback target = ( CityLocationCallback ) this.owner;
            UserInfo info = ( ( app.profile.ProfileFragment ) target.target ).userInfo;
            info.Avatar = info.getAvatarUrl();
            SyncRequests.syncSubmitAvatarBanner ( ( ( app.profile.ProfileFragment ) target.target ).userInfo );
            final app.profile.ProfileFragment profileFragment2 = ( app.profile.ProfileFragment ) target.target;
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment2.getString ( R.string.avatar_changed ) );
            return;
         }

         default:
         {
            final AvatarPickCallback avatarPickCallback = ( AvatarPickCallback ) this.owner;
            SyncRequests.syncSubmitAvatarBanner ( avatarPickCallback.profile.userInfo );
            final StringResolver fragment = avatarPickCallback.profile;
            ExitToast.getInstance ( fragment.requireActivity() ).showMessage ( fragment.getString ( R.string.home_changed ) );
         }
      }
   }

   @Override
   public final void onFailure ( String errorMessage )
   {
      // errorMessage is not used. Each branch only resolves the fragment and shows sync_error on
      // its activity.
      switch ( this.kind )
      {
         case 0:
         {
            AvatarLoadListener fragment = ( AvatarLoadListener ) this.owner;
            ProfileFragment profileFragment2 = ( ProfileFragment ) fragment.owner;
            ProfileFragment profileFragment = ( ProfileFragment ) fragment.owner;
            // Both locals hold the same fragment; one supplies the activity and the other the
            // string.
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment.getString ( R.string.sync_error ) );
            return;
         }

         case 1:
         {
            LocationPickListener fragment = ( LocationPickListener ) this.owner;
            StringResolver stringResolver2 = fragment.fragment;
            StringResolver stringResolver = fragment.fragment;
            ExitToast.getInstance ( stringResolver2.requireActivity() ).showMessage ( stringResolver.getString ( R.string.sync_error ) );
            return;
         }

         case 2:
         {
            DispatchingListener fragment = ( DispatchingListener ) this.owner;
            ProfileFragment profileFragment2 = ( ProfileFragment ) fragment.target;
            ProfileFragment profileFragment = ( ProfileFragment ) fragment.target;
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment.getString ( R.string.sync_error ) );
            return;
         }

         case 3:
         {
            AvatarPickListener fragment = ( AvatarPickListener ) this.owner;
            StringResolver stringResolver2 = fragment.fragment;
            StringResolver stringResolver = fragment.fragment;
            ExitToast.getInstance ( stringResolver2.requireActivity() ).showMessage ( stringResolver.getString ( R.string.sync_error ) );
            return;
         }

         case 4:
         {
            AvatarLoadListener fragment = ( AvatarLoadListener ) this.owner;
            app.profile.ProfileFragment profileFragment2 = ( app.profile.ProfileFragment ) fragment.owner;
            app.profile.ProfileFragment profileFragment = ( app.profile.ProfileFragment ) fragment.owner;
            ExitToast.getInstance ( profileFragment2.requireActivity() ).showMessage ( profileFragment.getString ( R.string.sync_error ) );
            return;
         }

         case 5:
         {
            final LocationPickCallback locationPickCallback = ( LocationPickCallback ) this.owner;
            ExitToast.getInstance ( locationPickCallback.profile.requireActivity() ).showMessage ( locationPickCallback.profile.getString ( R.string.sync_error ) );
            return;
         }

         case 6:
         {
            final CityLocationCallback target = ( CityLocationCallback ) this.owner;
            final app.profile.ProfileFragment profileFragment = ( app.profile.ProfileFragment ) target.target;
            ExitToast.getInstance ( profileFragment.requireActivity() ).showMessage ( profileFragment.getString ( R.string.sync_error ) );
            return;
         }

         default:
            // Any kind outside 0 to 6, including negative values, lands here and needs an
            // AvatarPickCallback owner.
            final AvatarPickCallback target2 = ( AvatarPickCallback ) this.owner;
            ExitToast.getInstance ( target2.profile.requireActivity() ).showMessage ( target2.profile.getString ( R.string.sync_error ) );
            return;
      }
   }
}
