/*
 * Acts on the delete-confirmation popup that ProfileFragment opens. That popup puts "delete" on
 * its negative button, so only onNegative does any work.
 */
package app.profile2;

import app.callbacks.ChatResponseHandler;
import app.util2.MediaUtils;
import com.facebook.appevents.o_2;
import sync.SyncRequests;

public final class DeletePhotoCallback extends MediaUtils
{
   /**
    * 0 clears the avatar and 1 clears the home banner; any other value resubmits the user's
    * username instead.
    */
   public final int kind;
   public final ProfileFragment fragment;

   public DeletePhotoCallback ( ProfileFragment fragment, int i )
   {
      this.kind = i;
      this.fragment = fragment;
   }

   @Override
   public final void onPositive()
   {
   }

   @Override
   public final void onNegative()
   {
      int i = this.kind;
      ProfileFragment profileFragment = this.fragment;
      switch ( i )
      {
         case 0:
         {
            // The local field is cleared before the delete request is sent, not after the server
            // answers.
            profileFragment.user.Avatar = "";
            SyncRequests.deleteAvatar ( profileFragment.user.Id, new ChatResponseHandler ( 1, this ) );
            return;
         }
         case 1:
         {
            profileFragment.user.HomeBanner = "";
            SyncRequests.deleteBanner ( profileFragment.user.Id, new ChatResponseHandler ( 2, this ) );
            return;
         }
         default:
         {
            SyncRequests.syncSubmitUsername ( o_2.m(), o_2.t(), profileFragment.user.Username, new ChatResponseHandler ( 3, this ) );
            return;
         }
      }
   }
}
