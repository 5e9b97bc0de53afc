/*
 * Resolves the views of a form made of text fields, labels and images from an already inflated
 * root, and keeps the ones callers use as public final fields. bind looks each required id up in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out, and that
 * view's id is turned into its resource name and thrown as a NullPointerException. When every
 * lookup succeeds, bind passes the found views to the constructor, which only assigns them.
 * Nothing is looked up again, so the fields stay tied to that one root view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.galvator.mytreat.R;

public final class ProfileEditBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText briefIntroField;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final EditText dobField;

  @NonNull
  public final ImageView editUsernameIcon;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final EditText facebookIdField;

  @NonNull
  public final TextView facebookIdTitleText;

  @NonNull
  public final ImageView headerPicImage;

  @NonNull
  public final TextView joinDateText;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final EditText nicknameField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView switchAccountText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final EditText userNameField;

  @NonNull
  public final TextView viewProfileAsText;

  @NonNull
  public final TextView viewQrCodeText;

  @NonNull
  public final EditText websiteField;

  @NonNull
  public final TextView websiteTitleText;

  /**
   * Most parameters are EditText or TextView, so swapped arguments still compile. The call at the
   * end of bind must list the views in exactly this order, for example nicknameField before
   * phoneField.
   */
  public ProfileEditBinding(
          @NonNull ImageView avatarImage,
          @NonNull EditText briefIntroField,
          @NonNull TextView changePasswordText,
          @NonNull TextView countryText,
          @NonNull EditText dobField,
          @NonNull ImageView editUsernameIcon,
          @NonNull EditText emailField,
          @NonNull TextView emailTitleText,
          @NonNull EditText facebookIdField,
          @NonNull TextView facebookIdTitleText,
          @NonNull ImageView headerPicImage,
          @NonNull TextView joinDateText,
          @NonNull TextView locationTitleText,
          @NonNull TextView nameTitleText,
          @NonNull EditText nicknameField,
          @NonNull EditText phoneField,
          @NonNull TextView phoneTitleText,
          @NonNull TextView deleteAccountText,
          @NonNull TextView switchAccountText,
          @NonNull TextView userIdText,
          @NonNull EditText userNameField,
          @NonNull TextView viewProfileAsText,
          @NonNull TextView viewQrCodeText,
          @NonNull EditText websiteField,
          @NonNull TextView websiteTitleText
  ) {
    this.avatarImage = avatarImage;
    this.briefIntroField = briefIntroField;
    this.changePasswordText = changePasswordText;
    this.countryText = countryText;
    this.dobField = dobField;
    this.editUsernameIcon = editUsernameIcon;
    this.emailField = emailField;
    this.emailTitleText = emailTitleText;
    this.facebookIdField = facebookIdField;
    this.facebookIdTitleText = facebookIdTitleText;
    this.headerPicImage = headerPicImage;
    this.joinDateText = joinDateText;
    this.locationTitleText = locationTitleText;
    this.nameTitleText = nameTitleText;
    this.nicknameField = nicknameField;
    this.phoneField = phoneField;
    this.phoneTitleText = phoneTitleText;
    this.deleteAccountText = deleteAccountText;
    this.switchAccountText = switchAccountText;
    this.userIdText = userIdText;
    this.userNameField = userNameField;
    this.viewProfileAsText = viewProfileAsText;
    this.viewQrCodeText = viewQrCodeText;
    this.websiteField = websiteField;
    this.websiteTitleText = websiteTitleText;
  }

  /**
   * Expects rootView to be the inflated form layout. Returns a fully populated binding or throws,
   * and never returns a partial one.
   */
  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // id is declared without a value. Each break follows an assignment, so Java accepts reading id
    // after the block, and there it holds the id of the lookup that failed.
    int id;
    // This labeled block is the single exit for every failed lookup: a break jumps past the return
    // straight to the error code below.
    missingId:
    {
      // id is set before each lookup so the error path can name the view. Keep this
      // assign-then-look-up order when adding a view.
      id = R.id.avatar;
      // Each cast must match the view's real class. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView avatarImage = (ImageView) f_2.h(id, rootView);
      // A null result stops the scan at once, and later ids are not examined. When several views
      // are absent, only the earliest in this order is reported.
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.briefIntro;
      EditText briefIntroField = (EditText) f_2.h(id, rootView);
      if (briefIntroField == null) {
        break missingId;
      }

      id = R.id.card_avatar;
      CardView cardAvatar = (CardView) f_2.h(id, rootView);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePasswordText = (TextView) f_2.h(id, rootView);
      if (changePasswordText == null) {
        break missingId;
      }

      // Example: if country is absent, the five earlier lookups succeed, this one returns null, id
      // stays R.id.country, and the exception text ends with that id's full resource name.
      id = R.id.country;
      TextView countryText = (TextView) f_2.h(id, rootView);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.dob_date;
      EditText dobField = (EditText) f_2.h(id, rootView);
      if (dobField == null) {
        break missingId;
      }

      id = R.id.editUsername;
      ImageView editUsernameIcon = (ImageView) f_2.h(id, rootView);
      if (editUsernameIcon == null) {
        break missingId;
      }

      id = R.id.email;
      EditText emailField = (EditText) f_2.h(id, rootView);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitleText = (TextView) f_2.h(id, rootView);
      if (emailTitleText == null) {
        break missingId;
      }

      id = R.id.facebookId;
      EditText facebookIdField = (EditText) f_2.h(id, rootView);
      if (facebookIdField == null) {
        break missingId;
      }

      id = R.id.facebookIdTitle;
      TextView facebookIdTitleText = (TextView) f_2.h(id, rootView);
      if (facebookIdTitleText == null) {
        break missingId;
      }

      id = R.id.header_pic;
      ImageView headerPicImage = (ImageView) f_2.h(id, rootView);
      if (headerPicImage == null) {
        break missingId;
      }

      id = R.id.join_date;
      TextView joinDateText = (TextView) f_2.h(id, rootView);
      if (joinDateText == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitleText = (TextView) f_2.h(id, rootView);
      if (locationTitleText == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitleText = (TextView) f_2.h(id, rootView);
      if (nameTitleText == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nicknameField = (EditText) f_2.h(id, rootView);
      if (nicknameField == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      EditText phoneField = (EditText) f_2.h(id, rootView);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phoneNoTitle;
      TextView phoneTitleText = (TextView) f_2.h(id, rootView);
      if (phoneTitleText == null) {
        break missingId;
      }

      id = R.id.requestToDeleteAccount;
      TextView deleteAccountText = (TextView) f_2.h(id, rootView);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.switchAccount;
      TextView switchAccountText = (TextView) f_2.h(id, rootView);
      if (switchAccountText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) f_2.h(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userIdText = (TextView) f_2.h(id, rootView);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = (LinearLayout) f_2.h(id, rootView);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userNameField = (EditText) f_2.h(id, rootView);
      if (userNameField == null) {
        break missingId;
      }

      id = R.id.view_profile_as;
      TextView viewProfileAsText = (TextView) f_2.h(id, rootView);
      if (viewProfileAsText == null) {
        break missingId;
      }

      id = R.id.view_qrCode;
      TextView viewQrCodeText = (TextView) f_2.h(id, rootView);
      if (viewQrCodeText == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warningText = (TextView) f_2.h(id, rootView);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.website;
      EditText websiteField = (EditText) f_2.h(id, rootView);
      if (websiteField == null) {
        break missingId;
      }

      id = R.id.websiteTitle;
      TextView websiteTitleText = (TextView) f_2.h(id, rootView);
      if (websiteTitleText == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Arguments follow the constructor's parameter order. Each variable is named after its
      // field, not its id; for example, deleteAccountText holds the view found under
      // R.id.requestToDeleteAccount.
      return new ProfileEditBinding(avatarImage, briefIntroField,
              changePasswordText, countryText, dobField, editUsernameIcon, emailField,
              emailTitleText, facebookIdField, facebookIdTitleText, headerPicImage, joinDateText,
              locationTitleText, nameTitleText, nicknameField, phoneField, phoneTitleText,
              deleteAccountText, switchAccountText, userIdText, userNameField, viewProfileAsText,
              viewQrCodeText, websiteField, websiteTitleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, and throws Resources.NotFoundException if the resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message is the fixed prefix
    // joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
