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
import app.callbacks.CallbackAdapter;
import app.popup.ExitToast;
import app.popup.PopupDialog;
import app.util.AppHelper;
import app.util2.MediaUtils;
import datetime.DateUtils;
import network.callback.UserSyncCallback;
import sync.SyncRequests;
import tasks.MapChangeHandler;
import text.Strings;

/**
 * Click handler for the profile screen; the action selects which button was clicked.
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 each have a branch, and any other value slides
     * the change-password panel out.
     */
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
            case 0 -> {
                ((LinearLayout) fragment.binding.loginPanel.container).setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInUp)
                        .duration(200)
                        .playOn((LinearLayout) fragment.binding.loginPanel.container);
            }
            case 1 -> {
                // The username is trimmed and lowercased before login, while the password is sent
                // exactly as typed, including spaces.
                String id = ((EditText) fragment.binding.loginPanel.usernameInput).getText().toString().trim().toLowerCase();
                String pass = ((EditText) fragment.binding.loginPanel.passwordInput).getText().toString();
                // Only the username is checked here; an empty password is still sent to loginAs.
                if (id.isEmpty()) {
                    j_2.I(fragment.getString(R.string.plz_enter_username_pass)).k();
                } else {
                    SyncRequests.loginAs(id, pass, new CallbackAdapter(1, fragment));
                }
            }
            case 2 -> {
                // Step 3 is not 2, so when the animation ends ProfileAnimationListener hides the
                // login panel rather than the password panel.
                YoYo.with(Techniques.SlideOutDown)
                        .duration(200)
                        .onEnd(new ProfileAnimationListener(fragment, 3))
                        .playOn((LinearLayout) fragment.binding.loginPanel.container);
            }
            case 3 -> fragment.binding.profileForm.avatarImage.showContextMenu();
            case 4 -> fragment.binding.profileForm.bannerImage.showContextMenu();
            case 5 -> {
                LiveUserActivity.launch(fragment.userInfo.IdNo, fragment.userInfo.Id);
            }
            case 6 -> {
                fragment.binding.overlayView.setVisibility(View.GONE);
                fragment.backCallback.setEnabled(false);
            }
            // Together with case 6 this keeps the back callback enabled while the overlay can be
            // open and disables it once the overlay is hidden.
            case 7 -> {
                fragment.backCallback.setEnabled(true);
                // Toggles the overlay: VISIBLE becomes GONE, and both GONE and INVISIBLE become
                // VISIBLE.
                fragment.binding.overlayView.setVisibility(fragment.binding.overlayView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                // Posted to the main handler, so it runs after this click handler returns.
                MediaUtils.createMainHandler().post(new MapChangeHandler(10, fragment));
            }
            case 8 -> {
                fragment.userInfo.Username = Strings.textOf(fragment.binding.profileForm.usernameInput);
                // Accepts 8 to 16 ASCII letters or digits only; for example "abc12345" passes,
                // while "abc_1234" or a 17-character name fails.
                if (fragment.userInfo.Username.length() < 8 || !fragment.userInfo.Username.matches("^([a-zA-Z\\d]{8,16})$")) {
                    ExitToast.getInstance(fragment.requireActivity()).showMessage(fragment.getString(R.string.username_error));
                    fragment.binding.profileForm.usernameInput.requestFocus();
                } else {
                    PopupDialog dialog = new PopupDialog();
                    dialog.singleButton = false;
                    dialog.title = fragment.getString(R.string.create_username);
                    dialog.body = fragment.getString(R.string.create_username_des);
                    dialog.noText = fragment.getString(R.string.apply_filter);
                    dialog.yesText = fragment.getString(R.string.later);
                    // The dialog cannot be dismissed without a button, so DeletePhotoCallback
                    // always gets an answer.
                    dialog.cancelable = false;
                    dialog.listener = new DeletePhotoCallback(fragment, 2);
                    dialog.buildPopupView();
                    dialog.showBuiltDialog();
                }
            }
            case 9 -> {
                final LocationAddress address = LocationAddress.fromJson(fragment.userInfo.Country);
                fragment.countryPicker.h(address);
                fragment.countryPicker.I();
            }
            case 10 -> {
                final LocationAddress address = LocationAddress.fromJson(fragment.userInfo.Country);
                // With no stored country id, falls back to the device locale, for example en_US
                // gives "US" and "United States".
                if (address.CoId.isEmpty()) {
                    address.CoId = Locale.getDefault().getCountry();
                    address.Co = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                }

                // The address is stored locally before the profile is submitted, so it is kept
                // even if the submit fails.
                AppHelper.putPreference(address.toJson(), "usrlok");

                // Click on button to save user info
                fragment.userInfo.BriefInfo = Strings.textOf(fragment.binding.profileForm.briefInfoInput);
                fragment.userInfo.Name = Strings.textOf(fragment.binding.profileForm.nameInput);
                fragment.userInfo.Username = Strings.textOf(fragment.binding.profileForm.usernameInput);
                fragment.userInfo.Country = address.toJson();
                fragment.userInfo.DoB = Strings.textOf(fragment.binding.profileForm.birthdayInput);
                fragment.userInfo.Email = Strings.textOf(fragment.binding.profileForm.emailInput);
                // The normalized link is written back into the field so the screen shows the same
                // value that is saved.
                final String fbid = fragment.normalizeFacebookUrl(fragment.binding.profileForm.facebookInput.getText().toString().trim());
                fragment.binding.profileForm.facebookInput.setText(fbid);
                fragment.userInfo.FbId = fbid;
                fragment.userInfo.PhoneNo = Strings.textOf(fragment.binding.profileForm.phoneInput);
                fragment.userInfo.Website = Strings.textOf(fragment.binding.profileForm.websiteInput);
                // Avatar always points at the server URL derived from Id, never at the local file.
                fragment.userInfo.Avatar = ApiEndpoints.avatarUrl(fragment.userInfo.Id).toString();
                o_2.D(fragment.userInfo.Name);
                AnalyticsLogger.logEvent("profile_save");

                // Rebuilt on every save from the current time and the name just read, giving
                // "d=<timestamp>&n=<name>;".
                fragment.userInfo.More = String.format("d=%s&n=%s;", DateUtils.getTimestampForFileName(), fragment.userInfo.Name);
                SyncRequests.submitUserProfile(fragment.userInfo, new UserSyncCallback(4, fragment));
            }
            case 11 -> {
                ((LinearLayout) fragment.binding.passwordPanel.container).setVisibility(View.VISIBLE);
                ((EditText) fragment.binding.passwordPanel.usernameInput).setText(fragment.userInfo.Username);
                YoYo.with(Techniques.SlideInUp)
                        .duration(200)
                        .playOn((LinearLayout) fragment.binding.passwordPanel.container);
            }
            case 12 -> {
                final String oldpass = ((EditText) fragment.binding.passwordPanel.oldPasswordInput).getText().toString();
                final String newpass = ((EditText) fragment.binding.passwordPanel.newPasswordInput).getText().toString();
                // The new password needs at least 5 characters; the old password is not checked
                // before sending.
                if (newpass.isEmpty() || newpass.length() < 5) {
                    j_2.I(fragment.getString(R.string.plz_enter_all_pass)).k();
                } else {
                    AnalyticsLogger.logEvent("change_password");
                    SyncRequests.changePassword(fragment.userInfo.Username, oldpass, newpass, new PasswordChangeCallback(fragment));
                }
            }
            // Step 2 makes ProfileAnimationListener hide the password panel when the slide-out
            // ends.
            default -> {
                YoYo.with(Techniques.SlideOutDown)
                        .duration(200)
                        .onEnd(new ProfileAnimationListener(fragment, 2))
                        .playOn((LinearLayout) fragment.binding.passwordPanel.container);
            }
        }
    }
}
