/*
 * Handles an image load whose behaviour is picked by the kind given at construction, together with
 * an untyped owner. For kinds 0 and 2, a loaded drawable is stored through ActionBarBinding, the
 * loading indicator is shown and the avatar file is uploaded. The upload callback is a
 * ProfileSyncCallback that casts back to this listener to reach the owning fragment. On failure,
 * kind 1 and any other kind reset the header picture of the owning UserInfoCallback's fragment to
 * a plain colour.
 */
package app.profile2;

import actions.UserInfoCallback;
import android.graphics.drawable.Drawable;
import app.util.AppHelper;
import com.facebook.appevents.o_2;
import com.galvator.mytreat.R;
import api.ApiEndpoints;
import imageload.LoadListener;
import camera.ActionBarBinding;
import com.bumptech.glide.load.DataSource;
import sync.SyncRequests;
import com.bumptech.glide.request.target.Target;

public final class AvatarLoadListener implements LoadListener
{
   public final int kind;
   /**
    * Must match kind. Kind 0 needs this package's ProfileFragment and kind 2 an
    * app.profile.ProfileFragment, because ProfileSyncCallback casts it that way. Kind 1 or any
    * other kind needs a UserInfoCallback; a mismatch throws ClassCastException.
    */
   public final Object owner;

   public AvatarLoadListener ( int kind, Object owner )
   {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onLoaded ( Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource )
   {
      // Every branch does the same thing. The resource is cast to Drawable first, so a
      // non-Drawable resource throws before handleFailure runs. handleFailure's result is
      // discarded.
      switch ( this.kind )
      {
         case 0:
            this.handleFailure ( ( Drawable ) resource );
            break;
         case 1:
            this.handleFailure ( ( Drawable ) resource );
            break;
         case 2:
            this.handleFailure ( ( Drawable ) resource );
            break;
         default:
            this.handleFailure ( ( Drawable ) resource );
            break;
      }
   }

   @Override
   public final boolean onFailed()
   {
      // Kinds 0 and 2 return false without touching any view. Kind 1 and any other kind clear the
      // header image, paint it in the info colour and return true.
      switch ( this.kind )
      {
         case 0:
            return false;
         case 1:
            // Kind 1 expects the callback's owner to be this package's ProfileFragment, while the
            // default branch casts it to app.profile.ProfileFragment.
            UserInfoCallback target = ( UserInfoCallback ) this.owner;
            ( ( ProfileFragment ) target.owner ).binding.footer.headerPicImage.setImageResource ( 0 );
            ( ( ProfileFragment ) target.owner ).binding.footer.headerPicImage.setBackgroundColor ( ApiEndpoints.getColor ( R.color.info ) );
            break;
         case 2:
            return false;
         default:
            final UserInfoCallback userInfoCallback = ( UserInfoCallback ) this.owner;
            ( ( app.profile.ProfileFragment ) userInfoCallback.owner ).binding.footer.headerPicImage.setImageResource ( 0 );
            ( ( app.profile.ProfileFragment ) userInfoCallback.owner ).binding.footer.headerPicImage.setBackgroundColor ( ApiEndpoints.getColor ( R.color.info ) );
            break;
      }
      return true;
   }

   /**
    * Reached from onLoaded for every kind, but it only acts for kinds 0 and 2. It returns false in
    * all cases.
    */
   public final boolean handleFailure ( final Drawable drawable )
   {
      switch ( this.kind )
      {
         case 0:
            ActionBarBinding.storeDrawable ( drawable );
            ActionBarBinding.getInstance().showLoading();
            // Kind 0 makes ProfileSyncCallback cast this listener's owner to this package's
            // ProfileFragment and use its user.
            SyncRequests.syncUploadAvatar ( o_2.t(), AppHelper.getAvatarFile(), new ProfileSyncCallback ( 0, this ) );
            return false;
         case 2:
            ActionBarBinding.storeDrawable ( drawable );
            ActionBarBinding.getInstance().showLoading();
            // Kind 4 makes ProfileSyncCallback cast the owner to app.profile.ProfileFragment and
            // use its userInfo instead.
            SyncRequests.syncUploadAvatar ( o_2.t(), AppHelper.getAvatarFile(), new ProfileSyncCallback ( 4, this ) );
            return false;
         default:
            return false;
      }
   }
}
