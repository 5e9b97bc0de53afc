/*
 * Handles every clickable control on the profile screen through one class, with the action number
 * given at construction choosing the behaviour. Actions slide panels in and out with 200 ms YoYo
 * animations, check login, username and password input, and toggle a container together with the
 * fragment's back callback. The save action copies the form fields into fragment.user and submits
 * it through SyncRequests. Slide-out actions hand off to ProfileAnimationListener, which hides the
 * panel after the animation ends.
 */
package app.profile2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.profile.LocationAddress;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import java.util.Locale;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import network.callback.ApiCallback;
import app.popup.ExitToast;
import app.popup.PopupDialog;
import app.util.AppHelper;
import app.util2.MediaUtils;
import datetime.DateUtils;
import app.callbacks.ChatResponseHandler;
import sync.SyncRequests;
import app.ui.DeferredAction;
import text.Strings;

/**
 * Click handler for the profile screen; the action selects which button was clicked.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        ProfileFragment fragment = this.fragment;
        switch (i) {
            // The panel is made visible first so that the slide-in has a shown view to animate.
            case 0 -> {
                ((LinearLayout) fragment.binding.content.first).setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInUp)
                        .duration(200)
                        .playOn((LinearLayout) fragment.binding.content.first);
            }
            case 1 -> {
                // The id is trimmed and lower-cased, so " Alice " logs in as "alice". The password
                // is sent exactly as typed, without trimming.
                String id = ((EditText) fragment.binding.content.fifth).getText().toString().trim().toLowerCase();
                String pass = ((EditText) fragment.binding.content.fourth).getText().toString();
                // Only an empty id blocks the login; an empty password is still sent. The reply
                // goes to an ApiCallback with code 1.
                if (id.isEmpty()) {
                    j_2.I(fragment.getString(R.string.plz_enter_username_pass)).k();
                } else {
                    SyncRequests.loginAs(id, pass, new ApiCallback(1, fragment));
                }
            }
            case 2 -> {
                // Step 3 makes ProfileAnimationListener hide content.first once the slide-out
                // finishes, leaving it visible while it animates.
                YoYo.with(Techniques.SlideOutDown)
                        .duration(200)
                        .onEnd(new ProfileAnimationListener(fragment, 3))
                        .playOn((LinearLayout) fragment.binding.content.first);
            }
            case 3 -> fragment.binding.footer.avatarImage.showContextMenu();
            case 4 -> fragment.binding.footer.headerPicImage.showContextMenu();
            case 5 -> {
                LiveUserActivity.launch(fragment.user.IdNo, fragment.user.Id);
            }
            // This closes the container and disables backCallback, undoing what action 7 turns on.
            case 6 -> {
                fragment.binding.container.setVisibility(View.GONE);
                fragment.backCallback.setEnabled(false);
            }
            case 7 -> {
                fragment.backCallback.setEnabled(true);
                // This toggles the container: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
                // VISIBLE. The DeferredAction with code 10 is posted to the main handler, so it
                // runs after this click returns.
                fragment.binding.container.setVisibility(fragment.binding.container.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                MediaUtils.createMainHandler().post(new DeferredAction(10, fragment));
            }
            case 8 -> {
                // The field is written into user.Username before it is checked, so a rejected name
                // still replaces the value held on the user object.
                fragment.user.Username = Strings.textOf(fragment.binding.footer.userNameField);
                // The regex requires 8 to 16 letters or digits. For example, "abc12345" passes,
                // while "abc_1234", "abc1234" and a 17-character name all fail and return focus to
                // the field.
                if (fragment.user.Username.length() < 8 || !fragment.user.Username.matches("^([a-zA-Z\\d]{8,16})$")) {
                    ExitToast.getInstance(fragment.requireActivity()).showMessage(fragment.getString(R.string.username_error));
                    fragment.binding.footer.userNameField.requestFocus();
                } else {
                    // This is a two-button dialog that cannot be cancelled, and its answer goes to
                    // DeletePhotoCallback with code 2. The no button shows the apply_filter text
                    // and the yes button the later text.
                    PopupDialog dialog = new PopupDialog();
                    dialog.singleButton = false;
                    dialog.title = fragment.getString(R.string.create_username);
                    dialog.body = fragment.getString(R.string.create_username_des);
                    dialog.noText = fragment.getString(R.string.apply_filter);
                    dialog.yesText = fragment.getString(R.string.later);
                    dialog.cancelable = false;
                    dialog.listener = new DeletePhotoCallback(fragment, 2);
                    dialog.buildPopupView();
                    dialog.showBuiltDialog();
                }
            }
            case 9 -> {
                // user.Country holds the address as JSON, which is parsed here and handed to
                // locationHelper.
                final LocationAddress address = LocationAddress.fromJson(fragment.user.Country);
                fragment.locationHelper.h(address);
                fragment.locationHelper.I();
            }
            case 10 -> {
                final LocationAddress address = LocationAddress.fromJson(fragment.user.Country);
                // When no country id is stored, the device locale fills it in. On a device set to
                // the US, CoId becomes "US" and Co "United States", since the display name is
                // always asked for in English.
                if (address.CoId.isEmpty()) {
                    address.CoId = Locale.getDefault().getCountry();
                    address.Co = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                }

                // The address, possibly completed from the locale, is stored under preference key
                // "usrlok", and the same JSON replaces user.Country below.
                AppHelper.putPreference(address.toJson(), "usrlok");

                // Click on button to save user info
                fragment.user.BriefInfo = Strings.textOf(fragment.binding.footer.briefIntroField);
                fragment.user.Name = Strings.textOf(fragment.binding.footer.nicknameField);
                fragment.user.Username = Strings.textOf(fragment.binding.footer.userNameField);
                fragment.user.Country = address.toJson();
                fragment.user.DoB = Strings.textOf(fragment.binding.footer.dobField);
                fragment.user.Email = Strings.textOf(fragment.binding.footer.emailField);
                // The normalized Facebook value is written back to the field, so the screen shows
                // exactly what is saved on the user.
                final String fbid = fragment.normalizeFacebookUrl(fragment.binding.footer.facebookIdField.getText().toString().trim());
                fragment.binding.footer.facebookIdField.setText(fbid);
                fragment.user.FbId = fbid;
                fragment.user.PhoneNo = Strings.textOf(fragment.binding.footer.phoneField);
                fragment.user.Website = Strings.textOf(fragment.binding.footer.websiteField);
                // Avatar is set to the server URL derived from the user's Id, not to a local file
                // path.
                fragment.user.Avatar = ApiEndpoints.avatarUrl(fragment.user.Id).toString();
                o_2.D(fragment.user.Name);
                AnalyticsLogger.logEvent("profile_save");

                // More carries the timestamp from DateUtils and the nickname in a "d=...&n=...;"
                // form, for example "d=<timestamp>&n=Ana;".
                fragment.user.More = String.format("d=%s&n=%s;", DateUtils.getTimestampForFileName(), fragment.user.Name);
                // Submission comes last, after every field above has been copied into
                // fragment.user. The response goes to ChatResponseHandler with code 4.
                SyncRequests.submitUserProfile(fragment.user, new ChatResponseHandler(4, fragment));
            }
            case 11 -> {
                ((LinearLayout) fragment.binding.toolbar.root).setVisibility(View.VISIBLE);
                ((EditText) fragment.binding.toolbar.usernameField).setText(fragment.user.Username);
                YoYo.with(Techniques.SlideInUp)
                        .duration(200)
                        .playOn((LinearLayout) fragment.binding.toolbar.root);
            }
            case 12 -> {
                final String oldpass = ((EditText) fragment.binding.toolbar.oldPasswordField).getText().toString();
                final String newpass = ((EditText) fragment.binding.toolbar.newPasswordField).getText().toString();
                // A new password of 4 characters is rejected and one of 5 goes through. The old
                // password is not checked here and may be empty.
                if (newpass.isEmpty() || newpass.length() < 5) {
                    j_2.I(fragment.getString(R.string.plz_enter_all_pass)).k();
                } else {
                    AnalyticsLogger.logEvent("change_password");
                    SyncRequests.changePassword(fragment.user.Username, oldpass, newpass, new PasswordChangeCallback(fragment));
                }
            }
            // Any other action number slides the password panel out, and step 2 hides it once the
            // animation ends.
            default -> {
                YoYo.with(Techniques.SlideOutDown)
                        .duration(200)
                        .onEnd(new ProfileAnimationListener(fragment, 2))
                        .playOn((LinearLayout) fragment.binding.toolbar.root);
            }
        }
    }
}
