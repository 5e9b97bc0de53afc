/*
 * Feeds the result of a user-info request into one of four screens, picked by kind: a
 * TipCalculatorNewActivity, either of the two ProfileFragment classes, or a LiveUserActivity.
 * onReset shows that screen's loading indicator and onMessage hides it. onJsonResult parses the
 * first JSON object of the result into UserInfo, stores it on the owner and fills the owner's
 * views. Every branch of onJsonResult ends with a call that hides the indicator, so either
 * completion path clears what onReset showed. Parse and binding errors are printed and otherwise
 * swallowed.
 */
package actions;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.b_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.ui.profile.LocationAddress;
import com.galvator.mytreat.ui.user.LiveUserActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import app.coroutines.CoroutineHelpers;
import app.profile2.AvatarLoadListener;
import app.profile2.ProfileFragment;

import datetime.DateUtils;
import app.popup.ExitToast;
import app.liveuser.LiveUserImageListener;

import base.BaseActivity;

import java.util.Locale;

import org.json.JSONArray;

public final class UserInfoCallback extends CoroutineHelpers {
    /**
     * Picks both the cast applied to owner and the branch taken in every method: 0, 1 and 2 select
     * specific types, and any other value treats owner as a LiveUserActivity. If kind and owner's
     * real class disagree, the first cast fails with ClassCastException.
     */
    public final int kind;
    /**
     * The screen whose fields and views these callbacks update; its class must agree with kind.
     */
    public final Object owner;

    public UserInfoCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReset() {
        switch (kind) {
            case 0:
                ((TipCalculatorNewActivity) owner).showLoading();
                return;
            case 1:
                ((ProfileFragment) owner).showProgress();
                return;
            case 2:
                ((app.profile.ProfileFragment) owner).showLoading();
                return;
            // Any kind other than 0, 1 or 2, negative values included, lands here.
            default:
                ((LiveUserActivity) owner).binding.loading.show();
        }
    }

    @Override
    public final void onMessage(String str) {
        // str is not read; each kind just hides the indicator its onReset branch showed, with
        // LiveUserActivity using its delayed hide.
        switch (kind) {
            case 0:
                ((TipCalculatorNewActivity) owner).fadeOutLoading();
                return;
            case 1:
                ((ProfileFragment) owner).hideProgress();
                return;
            case 2:
                ((app.profile.ProfileFragment) owner).hideLoading();
                return;
            default:
                ((LiveUserActivity) owner).hideLoadingDelayed();
        }
    }

    @Override
    public final void onJsonResult(int rXid, int code, JSONArray data) {
        // rXid and code are not read, so only data decides the outcome.
        switch (kind) {
            case 0:
                TipCalculatorNewActivity host = (TipCalculatorNewActivity) owner;
                // Only the first element of data is used, and any further objects are ignored. An
                // empty array keeps the previous currentUser and only warns when that user has a
                // valid id.
                if (data.length() > 0) {
                    try {
                        // The element is turned back into a JSON string for UserInfo.fromJson. If
                        // that call or any later view update throws, the exception is printed and
                        // the rest of this block is skipped, but fadeOutLoading below still runs.
                        host.currentUser = UserInfo.fromJson(data.getJSONObject(0).toString());
                        host.tipComponent.setUserInfo(host.currentUser);
                        host.tipsAppMenu.setUser(host.currentUser);
                        host.updateGreetings();
                        // The same avatar URL is loaded twice, once into the cover image and once
                        // into the list's avatar image, each chain passing ic_logo in its two
                        // drawable slots.
                        b_2.c(host).d(host).l(host.currentUser.getAvatarUrl()).c()
                                .l(R.drawable.ic_logo).g(R.drawable.ic_logo)
                                .A(host.binding.coverImage);
                        host.updateTitle();
                        b_2.c(host).d(host).l(host.currentUser.getAvatarUrl()).c()
                                .l(R.drawable.ic_logo).g(R.drawable.ic_logo)
                                .A(host.binding.listBinding.avatarImage);
                        host.binding.listBinding.nameText.setText(host.currentUser.Name);
                        // Username is shown with an @ prefix, e.g. "abc" becomes "@abc".
                        host.binding.listBinding.usernameText.setText(String.format("@%s", host.currentUser.Username));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (host.currentUser.hasValidId()) {
                    ExitToast.getInstance(host).showMessage(host.getString(R.string.account_not_exist));
                }
                // Reached after success, an empty array and a caught exception alike, so this
                // branch's loading indicator is cleared on each of those paths.
                host.fadeOutLoading();
                return;
            case 1:
                ProfileFragment host2 = (ProfileFragment) owner;
                if (data.length() > 0) {
                    try {
                        host2.user = UserInfo.fromJson(data.getJSONObject(0).toString());
                        BaseActivity hostActivity = host2.R();
                        b_2.c(hostActivity).d(hostActivity).l(host2
                                .user.getAvatarUrl()).c().l(R.drawable.ic_logo)
                                .g(R.drawable.ic_logo)
                                .A(host2.binding.footer.avatarImage);
                        BaseActivity hostActivity2 = host2.R();
                        // The cover image load attaches an AvatarLoadListener built with 1 and
                        // this, tying its outcome back to this callback; case 2 builds it with 3
                        // instead.
                        b_2.c(hostActivity2).d(hostActivity2).l(host2
                                .user.getCoverUrl()).l(R.drawable.selector_raw_info_to_dark)
                                .b().C(new AvatarLoadListener(1, this)).A(host2.binding.footer.headerPicImage);
                        String username = host2.user.Username;
                        // The username field is editable, and the edit icon visible, only while
                        // Username is empty. "" gives an enabled field and a VISIBLE icon, while
                        // "abc" gives a disabled field and a GONE icon.
                        host2.binding.footer.userNameField.setEnabled(host2.user.Username.isEmpty());
                        host2.binding.footer.editUsernameIcon.setVisibility(host2.user.Username.isEmpty() ? View.VISIBLE : View.GONE);
                        host2.binding.footer.userNameField.setText(host2.user.Username);
                        host2.binding.footer.nicknameField.setText(host2.user.Name);
                        host2.binding.footer.briefIntroField.setText(host2.user.BriefInfo);
                        LocationAddress ofJson = LocationAddress.fromJson(host2.user.Country);
                        // A profile without a country id falls back to the device's default
                        // locale, with the name taken in English. For example, a US locale fills
                        // CoId "US" and Co "United States". Only the displayed text is affected,
                        // not user.Country.
                        if (ofJson.CoId.isEmpty()) {
                            ofJson.CoId = Locale.getDefault().getCountry();
                            ofJson.Co = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                        }
                        host2.binding.footer.countryText.setText(ofJson.toString());
                        host2
                                .binding.footer.phoneField.setText(host2.user.PhoneNo);
                        host2
                                .binding.footer.emailField.setText(host2.user.Email);
                        host2
                                .binding.footer.websiteField.setText(host2.user.Website);
                        host2.binding.footer.dobField.setText(host2.user.DoB);
                        host2.binding.footer.joinDateText.setText(host2.user.JoinDate);
                        // The id line joins the numeric and string ids with a dash, e.g. IdNo 42
                        // and Id "a9" give "42-a9".
                        host2.binding.footer.userIdText.setText(String.format(
                                 "%d-%s",
                                host2.user.IdNo, host2.user.Id));
                        // The normalized Facebook value is written back into user, so later reads
                        // of FbId see the same text as the field.
                        String fbLink = host2.normalizeFacebookUrl(host2.user.FbId);
                        host2.user.FbId = fbLink;
                        host2.binding.footer.facebookIdField.setText(fbLink);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }  else if (host2.user.hasValidId()) {
                    ExitToast.getInstance(host2.R()).showMessage(host2.q(R.string.account_not_exist));
                }
                host2.hideProgress();
                return;
            case 2:
                // Mirrors case 1 for the other ProfileFragment class, storing into userInfo and
                // tagging the cover listener with 3.
                app.profile.ProfileFragment host3 = (app.profile.ProfileFragment) owner;
                if (data.length() > 0) {
                    try {
                        host3.userInfo = UserInfo.fromJson(data.getJSONObject(0).toString());
                        BaseActivity hostActivity = host3.R();
                        b_2.c(hostActivity).d(hostActivity).l(host3
                                .userInfo.getAvatarUrl()).c().l(R.drawable.ic_logo)
                                .g(R.drawable.ic_logo)
                                .A(host3.binding.footer.avatarImage);
                        BaseActivity hostActivity2 = host3.R();
                        b_2.c(hostActivity2).d(hostActivity2).l(host3
                                .userInfo.getCoverUrl()).l(R.drawable.selector_raw_info_to_dark)
                                .b().C(new AvatarLoadListener(3, this)).A(host3.binding.footer.headerPicImage);
                        String username = host3.userInfo.Username;
                        host3.binding.footer.userNameField.setEnabled(host3.userInfo.Username.isEmpty());
                        host3.binding.footer.editUsernameIcon.setVisibility(host3.userInfo.Username.isEmpty() ? View.VISIBLE : View.GONE);
                        host3.binding.footer.userNameField.setText(host3.userInfo.Username);
                        host3.binding.footer.nicknameField.setText(host3.userInfo.Name);
                        host3.binding.footer.briefIntroField.setText(host3.userInfo.BriefInfo);
                        LocationAddress ofJson = LocationAddress.fromJson(host3.userInfo.Country);
                        if (ofJson.CoId.isEmpty()) {
                            ofJson.CoId = Locale.getDefault().getCountry();
                            ofJson.Co = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                        }
                        host3.binding.footer.countryText.setText(ofJson.toString());
                        host3
                                .binding.footer.phoneField.setText(host3.userInfo.PhoneNo);
                        host3
                                .binding.footer.emailField.setText(host3.userInfo.Email);
                        host3
                                .binding.footer.websiteField.setText(host3.userInfo.Website);
                        host3.binding.footer.dobField.setText(host3.userInfo.DoB);
                        host3.binding.footer.joinDateText.setText(host3.userInfo.JoinDate);
                        host3.binding.footer.userIdText.setText(String.format(
                                "%d-%s",
                                host3.userInfo.IdNo, host3.userInfo.Id));
                        String fbLink = host3.normalizeFacebookUrl(host3.userInfo.FbId);
                        host3.userInfo.FbId = fbLink;
                        host3.binding.footer.facebookIdField.setText(fbLink);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (host3.userInfo.hasValidId()) {
                    ExitToast.getInstance(host3.R()).showMessage(host3.q(R.string.account_not_exist));
                }
                host3.hideLoading();
                return;
            default:
                // LiveUserActivity binding is done in bindUserProfile, which ends with its own
                // hideLoadingDelayed call.
                bindUserProfile(data);
        }
    }

    /**
     * Parses the first object of data into the activity's userInfo and normalizes its Facebook
     * value, then loads the avatar and cover images and fills every text view from userInfo. The
     * view updates run even when data was empty or parsing failed, and in that case they show
     * whatever userInfo already held.
     */
    private void bindUserProfile(JSONArray data) {
        LiveUserActivity binding = (LiveUserActivity) owner;
        if (data.length() > 0) {
            try {
                binding.userInfo = UserInfo.fromJson(data.getJSONObject(0).toString());
                String fbLink = binding.userInfo.FbId;
                String fbLink2 = fbLink.matches(
                        "^(https?:\\/\\/)?(www.)?(m.)?facebook.com(\\/.*)?")
                        ? fbLink
                        : "https://facebook.com/" + fbLink;
                binding.userInfo.FbId = fbLink2;
                // The avatar and cover loads each report to a LiveUserImageListener on this
                // callback, built with 0 for the avatar and 1 for the cover.
                b_2.c(binding).d(binding).l(binding.userInfo.getAvatarUrl()).g(R.drawable.ic_logo).c()
                      .C(new LiveUserImageListener(this, 0)).A(binding.binding.avatar);
                b_2.c(binding).d(binding).l(binding.userInfo.getCoverUrl()).b()
                      .C(new LiveUserImageListener(this, 1)).A(binding.binding.headerPic);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (binding.userInfo.hasValidId()) {
            ExitToast.getInstance(binding).showMessage(binding.getString(R.string.account_not_exist));
        }
        binding.userInfo.toString();
        binding.binding.name.setText(binding.userInfo.Name);
        binding.binding.follow.setText(binding.userInfo.IFollowed ? R.string.unfollow : R.string.follow);
        binding.binding.following.setText(String.valueOf(binding.userInfo.Followings));
        binding.binding.followers.setText(String.valueOf(binding.userInfo.Followers));
        // Each optional field is hidden when empty, yet its text is still set, so the data only
        // changes its visibility.
        binding.binding.bio.setVisibility(binding.userInfo.BriefInfo.isEmpty() ? View.GONE : View.VISIBLE);
        binding.binding.bio.setText(binding.userInfo.BriefInfo);
        binding.binding.location.setVisibility(binding.userInfo.Country.isEmpty() ? View.GONE : View.VISIBLE);
        binding.binding.location.setText(LocationAddress.fromJson(binding.userInfo.Country).toString());
        binding.binding.phoneNo.setVisibility(binding.userInfo.PhoneNo.isEmpty() ? View.GONE : View.VISIBLE);
        binding.binding.phoneNo.setText(binding.userInfo.PhoneNo);
        binding.binding.facebook.setVisibility(binding.userInfo.FbId.isEmpty() ? View.GONE : View.VISIBLE);
        if (!binding.userInfo.FbId.isEmpty()) {
            String id = Uri.parse(binding.userInfo.FbId).getLastPathSegment();
            id = id != null ? id.trim() : "";
            binding.binding.facebook.setVisibility(id.isEmpty() ? View.GONE : View.VISIBLE);
            binding.binding.facebook.setText(id);
        }
        binding.binding.email.setVisibility(binding.userInfo.Email.isEmpty() ? View.GONE : View.VISIBLE);
        binding.binding.email.setText(binding.userInfo.Email);
        binding.binding.website.setVisibility(binding.userInfo.Website.isEmpty() ? View.GONE : View.VISIBLE);
        binding.binding.website.setText(binding.userInfo.Website);
        // Dates containing "00-00" count as unset, e.g. "1990-00-00" hides the view. The text is
        // still built through DateUtils.formatDateString with the born or joined prefix.
        binding.binding.dobDate.setVisibility(
                binding.userInfo.DoB.isEmpty() || binding.userInfo.DoB.contains("00-00") ? View.GONE : View.VISIBLE);
        binding.binding.dobDate.setText(String.format("%s %s", binding.getString(R.string.born), DateUtils.formatDateString(binding.userInfo.DoB)));
        binding.binding.joinDate.setVisibility(binding.userInfo.JoinDate.isEmpty() || binding.userInfo.JoinDate.contains("00-00") ? View.GONE : View.VISIBLE);
        binding.binding.joinDate.setText(String.format("%s %s", binding.getString(R.string.joined), DateUtils.formatDateString(binding.userInfo.JoinDate)));
        // Counterpart of onMessage's hide for LiveUserActivity, run after every view update here.
        binding.hideLoadingDelayed();
    }
}
