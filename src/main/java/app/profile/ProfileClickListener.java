/*
 * Every action reads the form fields in the fragment's binding and writes into the shared userInfo
 * object. It then toggles or animates a panel or starts a SyncRequests call whose reply goes to a
 * callback built with the same fragment. The login panel (content.first) and password panel
 * (toolbar.root) open with a visible slide-in and close through a slide-out whose
 * ProfileActionCallback sets them GONE when the animation ends. Edited values stay in userInfo
 * even if the later request fails.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;
import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.profile.LocationAddress;
import com.galvator.mytreat.ui.user.LiveUserActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import java.util.Locale;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import app.callbacks.ChatResponseHandler;
import datetime.DateUtils;
import app.popup.ExitToast;
import app.popup.PopupDialog;
import text.Strings;
import app.ui.DeferredAction;
import app.util.AppHelper;
import app.util2.MediaUtils;
import network.callback.ApiCallback;
import sync.SyncRequests;

// One listener for the profile screen's buttons; code selects the action.
public final class ProfileClickListener implements View.OnClickListener {

    public final int code;

    public final ProfileFragment profile;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.code = i;
        this.profile = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // show and visibility are used only by case 4.
        boolean show = true;
        int visibility = 0;
        switch (this.code) {
            case 0:
                this.profile.binding.footer.avatarImage.showContextMenu();
                return;
            case 1:
                this.profile.binding.footer.headerPicImage.showContextMenu();
                return;
            case 2:
                UserInfo userInfo = this.profile.userInfo;
                LiveUserActivity.launch(userInfo.IdNo, userInfo.Id);
                return;
            case 3:
                this.profile.binding.container.setVisibility(8);
                this.profile.backPressedCallback.b(false);
                return;
            case 4:
                this.profile.backPressedCallback.b(true);
                View panel = this.profile.binding.container;
                // This toggles the container: a visible container (0) becomes GONE (8), and a
                // hidden or invisible one becomes visible (0).
                if (panel.getVisibility() == 0) {
                    show = false;
                }
                if (!show) {
                    visibility = 8;
                }
                panel.setVisibility(visibility);
                // Posting DeferredAction code 22 defers its work until after this click handler
                // has returned.
                MediaUtils.createMainHandler().post(new DeferredAction(22, this.profile));
                return;
            case 5:
                this.profile.userInfo.Username = Strings.textOf(this.profile.binding.footer.userNameField);
                // The regex alone already demands 8 to 16 ASCII letters or digits: "abcd1234"
                // passes, while "abc_1234" and any 17-character name fail.
                if (this.profile.userInfo.Username.length() < 8 || !this.profile.userInfo.Username.matches("^([a-zA-Z\\d]{8,16})$")) {
                    ExitToast.getInstance(this.profile.R()).showMessage(this.profile.q(R.string.username_error));
                    this.profile.binding.footer.userNameField.requestFocus();
                    return;
                }
                PopupDialog popupDialog = new PopupDialog();
                popupDialog.singleButton = false;
                popupDialog.title = this.profile.q(R.string.create_username);
                popupDialog.body = this.profile.q(R.string.create_username_des);
                popupDialog.noText = this.profile.q(R.string.apply_filter);
                popupDialog.yesText = this.profile.q(R.string.later);
                popupDialog.cancelable = false;
                // ProfileRemoveTask code 2 submits the username in onNegative and does nothing in
                // onPositive, so only the dialog's negative choice sends it.
                popupDialog.listener = new ProfileRemoveTask(this.profile, 2);
                popupDialog.buildPopupView();
                popupDialog.showBuiltDialog();
                return;
            case 6:
                // Country holds LocationAddress JSON, as written by LocationPickCallback and by
                // case 7 below.
                LocationAddress address = LocationAddress.fromJson(this.profile.userInfo.Country);
                ms helper = this.profile.viewHelper;
                helper.h(address);
                helper.I();
                return;
            case 7:
                LocationAddress savedAddress = LocationAddress.fromJson(this.profile.userInfo.Country);
                // With no stored country ID this falls back to the device locale, for example "US"
                // with the English name "United States".
                if (savedAddress.CoId.isEmpty()) {
                    savedAddress.CoId = Locale.getDefault().getCountry();
                    savedAddress.Co = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                }
                // The address JSON is also kept in the "usrlok" preference, separately from
                // userInfo.
                AppHelper.putPreference(savedAddress.toJson(), "usrlok");
                this.profile.userInfo.BriefInfo = Strings.textOf(this.profile.binding.footer.briefIntroField);
                this.profile.userInfo.Name = Strings.textOf(this.profile.binding.footer.nicknameField);
                this.profile.userInfo.Username = Strings.textOf(this.profile.binding.footer.userNameField);
                this.profile.userInfo.Country = savedAddress.toJson();
                this.profile.userInfo.DoB = Strings.textOf(this.profile.binding.footer.dobField);
                this.profile.userInfo.Email = Strings.textOf(this.profile.binding.footer.emailField);
                ProfileFragment profileFragment = this.profile;
                // The trimmed Facebook value is normalized and written back into the field so that
                // the form shows what gets saved.
                String facebookId = profileFragment.normalizeFacebookUrl(profileFragment.binding.footer.facebookIdField.getText().toString().trim());
                this.profile.binding.footer.facebookIdField.setText(facebookId);
                this.profile.userInfo.FbId = facebookId;
                this.profile.userInfo.PhoneNo = Strings.textOf(this.profile.binding.footer.phoneField);
                this.profile.userInfo.Website = Strings.textOf(this.profile.binding.footer.websiteField);
                UserInfo info = this.profile.userInfo;
                // Avatar is reset to the server URL derived from the user's Id, not to a local
                // file.
                info.Avatar = ApiEndpoints.avatarUrl(info.Id).toString();
                o_2.D(this.profile.userInfo.Name);
                AnalyticsLogger.logEvent("profile_save");
                // More becomes "d=<timestamp>&n=<name>;", for example "d=<stamp>&n=Ann;" for the
                // name Ann.
                this.profile.userInfo.More = String.format("d=%s&n=%s;", DateUtils.getTimestampForFileName(), this.profile.userInfo.Name);
                // The reply is handled by ChatResponseHandler code 14 with the fragment.
                SyncRequests.submitUserProfile(this.profile.userInfo, new ChatResponseHandler(14, this.profile));
                return;
            case 8:
                ((LinearLayout) this.profile.binding.content.first).setVisibility(0);
                YoYo.with(Techniques.SlideInUp).duration(200).playOn((LinearLayout) this.profile.binding.content.first);
                return;
            case 9:
                // The username is trimmed and lowercased, and the password is taken as typed.
                String username = ((EditText) this.profile.binding.content.fifth).getText().toString().trim().toLowerCase();
                String password = ((EditText) this.profile.binding.content.fourth).getText().toString();
                // Only an empty username is rejected, so an empty password is still sent to
                // loginAs.
                if (username.isEmpty()) {
                    j_2.I(this.profile.q(R.string.plz_enter_username_pass)).k();
                    return;
                } else {
                    SyncRequests.loginAs(username, password, new ApiCallback(2, this.profile));
                    return;
                }
            case 10:
                ProfileFragment loginFragment = this.profile;
                // ProfileActionCallback code 3 hides content.first once the slide-out finishes.
                YoYo.AnimationComposer loginComposer = YoYo.with(Techniques.SlideOutDown).duration(200).onEnd(new ProfileActionCallback(loginFragment, 3));
                loginComposer.playOn((LinearLayout) loginFragment.binding.content.first);
                return;
            case 11:
                ((LinearLayout) this.profile.binding.toolbar.root).setVisibility(0);
                ((EditText) this.profile.binding.toolbar.usernameField).setText(this.profile.userInfo.Username);
                YoYo.with(Techniques.SlideInUp).duration(200).playOn((LinearLayout) this.profile.binding.toolbar.root);
                return;
            case 12:
                String oldPassword = ((EditText) this.profile.binding.toolbar.oldPasswordField).getText().toString();
                String newPassword = ((EditText) this.profile.binding.toolbar.newPasswordField).getText().toString();
                // The length check alone covers the empty case: "abcd" is rejected and "abcde" is
                // accepted. The old password is not checked here.
                if (!newPassword.isEmpty() && newPassword.length() >= 5) {
                    AnalyticsLogger.logEvent("change_password");
                    SyncRequests.changePassword(this.profile.userInfo.Username, oldPassword, newPassword, new PasswordChangeCallback(this.profile));
                    return;
                } else {
                    j_2.I(this.profile.q(R.string.plz_enter_all_pass)).k();
                    return;
                }
            default:
                ProfileFragment passwordFragment = this.profile;
                // Code 13 and any unlisted code land here and slide the password panel out.
                // ProfileActionCallback code 2 then hides toolbar.root.
                YoYo.AnimationComposer passwordComposer = YoYo.with(Techniques.SlideOutDown).duration(200).onEnd(new ProfileActionCallback(passwordFragment, 2));
                passwordComposer.playOn((LinearLayout) passwordFragment.binding.toolbar.root);
                return;
        }
    }
}
