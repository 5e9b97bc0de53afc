/*
 * Builds the settings-and-about page. onCreateView inflates fragment_profile_others, checks every
 * required view, including eleven text rows inside the others container, and packs them into a
 * ViewBindings. On the first onViewCreated call, it fills the currency field, the guest and drink
 * label fields and two radio options from saved preferences. Each of these gets an editor or
 * toggle listener told apart by an integer. The exit button and the about rows are then wired to
 * ProfileMenuClickListener, ProfileOptionClickListener and a t_2 listener.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.o_2;
import com.facebook.t_2;
import com.galvator.mytreat.R;

import fragment.StringResolver;

import java.util.Currency;

import requests.NameRequester;

import actions.ProfileMenuClickListener;
import app.binding.OthersBinding;
import app.profile2.EditorDoneListener;
import app.profile2.SettingToggleListener;
import app.util.AppHelper;
import app.util2.MediaUtils;
import ads.HomeCardController;
import app.db.schema.CsiReporter;
import app.user.db.ViewBindings;
import util.locale.LocaleUtils;
import settings.ConnectionBinding;

public class ProfileOthersFragment extends StringResolver {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by onCreateView. Judging by the casts in onViewCreated, its cancelButton field holds the
     * currency section, changeButton holds the exit section and newPasswordField holds the others
     * rows.
     */
    public ViewBindings binding;

    public HomeCardController profileData;

    /**
     * Makes the setup in onViewCreated run only once per fragment instance.
     */
    public boolean initialized = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated from the fragment's own inflater with no parent and not attached, so container
        // gives it no layout params.
        View view = getLayoutInflater().inflate(R.layout.fragment_profile_others, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.currencyUnit;
        // Two ids track failures: missingId covers views looked up under the root, and
        // missingOthersId covers rows looked up inside othersView. Each is moved forward before
        // its lookup, so a null result leaves it naming the missing view.
        View currencyView = com.bumptech.glide.f_2.h(R.id.currencyUnit, view);
        // A break out of this labelled block skips the others-specific throw and reaches the
        // root-level throw at the end.
        lookup: {
            if (currencyView != null) {
                ConnectionBinding currencyUnit = ConnectionBinding.bind(currencyView);
                missingId = R.id.exits;
                View exitsView = com.bumptech.glide.f_2.h(R.id.exits, view);
                if (exitsView != null) {
                    NameRequester exits = NameRequester.bind(exitsView);
                    missingId = R.id.others;
                    View othersView = com.bumptech.glide.f_2.h(R.id.others, view);
                    if (othersView != null) {
                        // The rows are searched under othersView only, not under the whole layout.
                        int missingOthersId = R.id.about_us;
                        TextView aboutUs = (TextView) com.bumptech.glide.f_2.h(R.id.about_us, othersView);
                        if (aboutUs != null) {
                            missingOthersId = R.id.about_version;
                            TextView aboutVersion = (TextView) com.bumptech.glide.f_2.h(R.id.about_version, othersView);
                            if (aboutVersion != null) {
                                missingOthersId = R.id.my_iha;
                                TextView myIha = (TextView) com.bumptech.glide.f_2.h(R.id.my_iha, othersView);
                                if (myIha != null) {
                                    missingOthersId = R.id.privacy_policy;
                                    TextView privacyPolicy = (TextView) com.bumptech.glide.f_2.h(R.id.privacy_policy, othersView);
                                    if (privacyPolicy != null) {
                                        missingOthersId = R.id.rate_app;
                                        TextView rateApp = (TextView) com.bumptech.glide.f_2.h(R.id.rate_app, othersView);
                                        if (rateApp != null) {
                                            missingOthersId = R.id.share;
                                            TextView share = (TextView) com.bumptech.glide.f_2.h(R.id.share, othersView);
                                            if (share != null) {
                                                missingOthersId = R.id.terms_of_use;
                                                TextView termsOfUse = (TextView) com.bumptech.glide.f_2.h(R.id.terms_of_use, othersView);
                                                if (termsOfUse != null) {
                                                    missingOthersId = R.id.title;
                                                    TextView title = (TextView) com.bumptech.glide.f_2.h(R.id.title, othersView);
                                                    if (title != null) {
                                                        missingOthersId = R.id.view_app_intro;
                                                        TextView viewAppIntro = (TextView) com.bumptech.glide.f_2.h(R.id.view_app_intro, othersView);
                                                        if (viewAppIntro != null) {
                                                            missingOthersId = R.id.view_permissions;
                                                            TextView viewPermissions = (TextView) com.bumptech.glide.f_2.h(R.id.view_permissions, othersView);
                                                            if (viewPermissions != null) {
                                                                missingOthersId = R.id.view_thankyou_page;
                                                                TextView viewThankyouPage = (TextView) com.bumptech.glide.f_2.h(R.id.view_thankyou_page, othersView);
                                                                if (viewThankyouPage != null) {
                                                                    LinearLayout othersLayout = (LinearLayout) othersView;
                                                                    OthersBinding others = new OthersBinding(aboutUs, aboutVersion, myIha,
                                                                            privacyPolicy, rateApp, share, termsOfUse, title,
                                                                            viewAppIntro, viewPermissions, viewThankyouPage);
                                                                    // After all eleven rows resolve, checking returns to
                                                                    // root-level ids; the swipeToRefresh id is read here
                                                                    // as a ScrollView.
                                                                    missingId = R.id.swipeToRefresh;
                                                                    ScrollView scrollView = (ScrollView) com.bumptech.glide.f_2.h(R.id.swipeToRefresh, view);
                                                                    if (scrollView != null) {
                                                                        missingId = R.id.textSize;
                                                                        View textSizeView = com.bumptech.glide.f_2.h(R.id.textSize, view);
                                                                        if (textSizeView != null) {
                                                                            CsiReporter textSize = CsiReporter.bind(textSizeView);
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // Reached only when every lookup succeeded; the
                                                                            // binding is stored before its root is returned.
                                                                            return (binding = new ViewBindings(root, currencyUnit, exits,
                                                                                    others, scrollView, textSize, 7)).getRoot();
                                                                        }
                                                                    }
                                                                    // Reached when swipeToRefresh or textSize is
                                                                    // missing. missingId already names that view, and
                                                                    // the break sends control to the root-level throw.
                                                                    break lookup;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a row inside othersView is missing. Example: without
                        // my_iha, missingOthersId stays at R.id.my_iha, and the message names that
                        // row, resolved through othersView's resources.
                        String message = "Missing required view with ID: ".concat(othersView.getResources().getResourceName(missingOthersId));
                        throw new NullPointerException(message);
                    }
                }
            }
        }
        // Reached for a missing currencyUnit, exits or others view, or through the break above.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view) {
        // Setup runs once per instance. The currency field shows the stored value or a derived
        // symbol. The two radio options read "bbfusertext" (default false) and
        // "bbfusertextbyevent" (default true). The guest and drink fields read "bbf" and
        // "bbfdrink", falling back to the guests and food_n_drinks strings.
        if (!initialized) {
            // equals is called on this value next, so a null here would throw.
            String currencyUnit = o_2.k();
            // "-" marks an unset currency. When the app locale has a currency, its symbol is used
            // instead and saved with putPreference.
            if (currencyUnit.equals("-")) {
                try {
                    // Example: for a locale whose country has a currency, that currency's symbol
                    // in the default locale replaces "-" in the field and is stored. For a locale
                    // without a country, getInstance throws IllegalArgumentException and "-" is
                    // shown.
                    Currency currency = Currency.getInstance(LocaleUtils.getAppLocale());
                    currencyUnit = currency.getSymbol();
                    AppHelper.putPreference(currencyUnit, "bbe");
                } catch (IllegalArgumentException e) {
                    // keep the unset marker
                }
            }
            ((EditText) ((ConnectionBinding) binding.cancelButton).currencyText).setText(currencyUnit);
            ((EditText) ((ConnectionBinding) binding.cancelButton).currencyText).setOnEditorActionListener(new EditorDoneListener(3));

            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextOption).setChecked(AppHelper.getBooleanPref("bbfusertext", false));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextOption).setOnCheckedChangeListener(new SettingToggleListener(2));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextByEventOption).setChecked(AppHelper.getBooleanPref("bbfusertextbyevent", true));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextByEventOption).setOnCheckedChangeListener(new SettingToggleListener(3));
            ((EditText) ((ConnectionBinding) binding.cancelButton).guestsText).setText(AppHelper.getStringPref("bbf", MediaUtils.getAppString(R.string.guests)));
            ((EditText) ((ConnectionBinding) binding.cancelButton).guestsText).setOnEditorActionListener(new EditorDoneListener(4));
            ((EditText) ((ConnectionBinding) binding.cancelButton).drinksText)
                    .setText(AppHelper.getStringPref("bbfdrink", MediaUtils.getAppString(R.string.food_n_drinks)));
            ((EditText) ((ConnectionBinding) binding.cancelButton).drinksText).setOnEditorActionListener(new EditorDoneListener(5));

            // exit app
            ((TextView) ((NameRequester) binding.changeButton).button).setOnClickListener(new ProfileMenuClickListener(23));

            // others
            ((OthersBinding) binding.newPasswordField).aboutVersion.setText(String.format("%s %s", getString(R.string.version), AppHelper.getVersionLabel()));
            ((OthersBinding) binding.newPasswordField).viewAppIntro.setOnClickListener(new ProfileMenuClickListener(24));
            ((OthersBinding) binding.newPasswordField).viewPermissions.setOnClickListener(new t_2(28, this));
            ((OthersBinding) binding.newPasswordField).myIha.setOnClickListener(new ProfileMenuClickListener(25));
            ((OthersBinding) binding.newPasswordField).viewThankyouPage.setOnClickListener(new ProfileMenuClickListener(26));
            ((OthersBinding) binding.newPasswordField).privacyPolicy.setOnClickListener(new ProfileMenuClickListener(27));
            ((OthersBinding) binding.newPasswordField).termsOfUse.setOnClickListener(new ProfileMenuClickListener(28));
            ((OthersBinding) binding.newPasswordField).share.setOnClickListener(new ProfileMenuClickListener(29));
            ((OthersBinding) binding.newPasswordField).rateApp.setOnClickListener(new ProfileOptionClickListener(0));
            ((OthersBinding) binding.newPasswordField).aboutUs.setOnClickListener(new ProfileOptionClickListener(1));

            // Called after all listeners are in place. The edit fields use EditorDoneListener
            // codes 3 to 5, and the radio options use SettingToggleListener codes 2 and 3. The
            // exit button and rows use ProfileMenuClickListener codes 23 to 29. The exceptions are
            // viewPermissions, which takes a t_2 holding this fragment, and rateApp and aboutUs,
            // which use ProfileOptionClickListener 0 (logs "rate_app" and shows the rate prompt)
            // and 1 (logs "more_apps" and opens a store page).
            com.facebook.appevents.j_2.p();

            // Set last, so a throw during setup leaves it false and a later call repeats the whole
            // setup.
            initialized = true;
        }
    }
}
