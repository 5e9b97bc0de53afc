/*
 * Handles the JSON reply to a password change for ProfileFragment. A result of "success" shows a
 * confirmation and slides the password box out. Any other result shows an invalid-info message,
 * and a failed request shows a cannot-change message.
 */
package app.profile2;

import android.widget.EditText;
import android.widget.LinearLayout;
import app.input.CallbackDispatcher;
import app.util.AppHelper;
import app.util2.MediaUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.j_2;
import com.galvator.mytreat.R;
import org.json.JSONObject;

public final class PasswordChangeCallback extends MediaUtils
{
   public final ProfileFragment fragment;

   public PasswordChangeCallback ( ProfileFragment fragment )
   {
      super ( 0 );
      this.fragment = fragment;
   }

   @Override
   public final void onJsonResult ( JSONObject jSONObject, boolean succeeded )
   {
      final ProfileFragment profileFragment = this.fragment;
      // When succeeded is true the method returns from inside the try, so the final cannot-change
      // message is shown only for failed requests. An exception inside the try ends the method
      // without any message.
      if ( succeeded )
      {
         try
         {
            // A reply without a result key yields the empty default and is treated as invalid.
            if ( AppHelper.optStringValue  ( "result", jSONObject, "" ).equals ( "success" ) )
            {
               j_2.G ( profileFragment.getString ( R.string.password_changed ) ).k();
               // The slide-out lasts 200 ms. CallbackDispatcher kind 5 runs when the animation
               // ends.
               YoYo.with ( Techniques.SlideOutDown ).duration ( 200L ).onEnd ( new CallbackDispatcher ( 5, this ) )
                     .playOn ( ( LinearLayout ) profileFragment.binding.toolbar.root );
            }
            else
            {
               j_2.G ( profileFragment.getString ( R.string.invalid_pass_info ) ).k();
            }
            ( ( EditText ) profileFragment.binding.toolbar.newPasswordField ).setText ( "" );
            return;
         }
         catch ( Exception e )
         {
            return;
         }
      }
      j_2.g ( profileFragment.getString ( R.string.cannot_change_password ) ).k();
   }
}
