/*
 * Handles the server's reply to the password change started by ProfileClickListener code 12. Only
 * a successful request whose result field equals "success" confirms the change and slides the
 * password panel out. Any other result shows an invalid-password message. A failed request shows a
 * cannot-change message.
 */
package app.profile;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.j_2;
import com.galvator.mytreat.R;

import org.json.JSONObject;

import app.input.CallbackDispatcher;
import app.util.AppHelper;
import app.util2.MediaUtils;

public final class PasswordChangeCallback extends MediaUtils {

    public final ProfileFragment profile;

    public PasswordChangeCallback(ProfileFragment profileFragment) {
        super(0);
        this.profile = profileFragment;
    }

    @Override
    public final void onJsonResult(JSONObject response, boolean success) {
        if (success) {
            try {
                // optStringValue defaults to an empty string, so a reply with no result key counts
                // as invalid rather than throwing.
                if (AppHelper.optStringValue("result", response, "").equals("success")) {
                    j_2.G(this.profile.q(R.string.password_changed)).k();
                    // CallbackDispatcher code 21 runs when the 200 ms slide-out ends.
                    YoYo.with(Techniques.SlideOutDown).duration(200).onEnd(new CallbackDispatcher(21, this)).playOn((LinearLayout) this.profile.binding.toolbar.root);
                } else {
                    j_2.G(this.profile.q(R.string.invalid_pass_info)).k();
                }
                ((EditText) this.profile.binding.toolbar.newPasswordField).setText("");
            } catch (Exception ignored) {
            }
        } else {
            j_2.g(this.profile.q(R.string.cannot_change_password)).k();
        }
    }
}
