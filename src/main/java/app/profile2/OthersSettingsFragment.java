/*
 * Builds a settings screen from a layout with a currency-unit block, an exits block, an others
 * list of menu rows and a text-size block, then wires it once. D inflates the layout and checks
 * every required view, throwing with the resource name of the first one missing, and keeps the
 * result in binding. N fills the currency, guests and drinks fields and two radio options from
 * stored preferences. It attaches EditorDoneListener and SettingToggleListener instances that
 * write back to those same keys, gives each menu row its own click listener and finally hides
 * three sections.
 */
package app.profile2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.facebook.t_2;
import com.galvator.mytreat.R;

import j1.z_2;

import java.util.Currency;

import requests.NameRequester;
import settings.ConnectionBinding;
import app.binding.OthersBinding;
import app.user.db.ViewBindings;
import app.db.schema.CsiReporter;
import app.util.AppHelper;
import app.util2.MediaUtils;
import util.locale.LocaleUtils;
import actions.ProfileMenuClickListener;
import ads.HomeCardController;

public class OthersSettingsFragment extends z_2 {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Guards N so its setup runs at most once per fragment instance.
     */
    public boolean initialized = false;
    public HomeCardController presenter;

    /**
     * Assigned in D and read in N, so N relies on D having returned normally; calling N first
     * fails on a null binding.
     */
    public ViewBindings binding;

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and without attaching, so the view is handed back to the caller.
        // The layout root must be a ConstraintLayout for the cast further down to succeed.
        View inflate = m().inflate(R.layout.fragment_profile_others_tips, (ViewGroup) null, false);
        // missingId is set to each top-level ID just before that view is fetched, so when a lookup
        // yields null the throw names exactly that view. For example, with R.id.exits absent, the
        // message carries the resource name of exits.
        int missingId = R.id.currencyUnit;
        View currencyUnitView = f_2.h(R.id.currencyUnit, inflate);
        if (currencyUnitView != null) {
            ConnectionBinding currencyUnitBinding = ConnectionBinding.bind(currencyUnitView);
            missingId = R.id.exits;
            View exitsView = f_2.h(R.id.exits, inflate);
            if (exitsView != null) {
                NameRequester exitsBinding = NameRequester.bind(exitsView);
                missingId = R.id.others;
                View othersView = f_2.h(R.id.others, inflate);
                if (othersView != null) {
                    // Rows inside the others block use a separate ID because they are looked up
                    // within othersView, and their throw resolves the name through othersView's
                    // resources.
                    int missingChildId = R.id.about_us;
                    TextView aboutUsView = (TextView) f_2.h(R.id.about_us, othersView);
                    if (aboutUsView != null) {
                        missingChildId = R.id.about_version;
                        TextView aboutVersionView = (TextView) f_2.h(R.id.about_version, othersView);
                        if (aboutVersionView != null) {
                            missingChildId = R.id.my_iha;
                            TextView myIhaView = (TextView) f_2.h(R.id.my_iha, othersView);
                            if (myIhaView != null) {
                                missingChildId = R.id.privacy_policy;
                                TextView privacyPolicyView = (TextView) f_2.h(R.id.privacy_policy, othersView);
                                if (privacyPolicyView != null) {
                                    missingChildId = R.id.rate_app;
                                    TextView rateAppView = (TextView) f_2.h(R.id.rate_app, othersView);
                                    if (rateAppView != null) {
                                        missingChildId = R.id.share;
                                        TextView shareView = (TextView) f_2.h(R.id.share, othersView);
                                        if (shareView != null) {
                                            missingChildId = R.id.terms_of_use;
                                            TextView termsOfUseView = (TextView) f_2.h(R.id.terms_of_use, othersView);
                                            if (termsOfUseView != null) {
                                                missingChildId = R.id.title;
                                                TextView titleView = (TextView) f_2.h(R.id.title, othersView);
                                                if (titleView != null) {
                                                    missingChildId = R.id.view_app_intro;
                                                    TextView viewAppIntroView = (TextView) f_2.h(R.id.view_app_intro, othersView);
                                                    if (viewAppIntroView != null) {
                                                        missingChildId = R.id.view_permissions;
                                                        TextView viewPermissionsView = (TextView) f_2.h(R.id.view_permissions, othersView);
                                                        if (viewPermissionsView != null) {
                                                            missingChildId = R.id.view_thankyou_page;
                                                            TextView viewThankyouPageView = (TextView) f_2.h(R.id.view_thankyou_page, othersView);
                                                            if (viewThankyouPageView != null) {
                                                                // The others block must itself be a LinearLayout;
                                                                // any other root type there fails with
                                                                // ClassCastException rather than the missing-view
                                                                // exception.
                                                                LinearLayout othersLayout = (LinearLayout) othersView;
                                                                OthersBinding othersBinding = new OthersBinding(aboutUsView, aboutVersionView, myIhaView, privacyPolicyView, rateAppView, shareView, termsOfUseView, titleView, viewAppIntroView, viewPermissionsView, viewThankyouPageView);
                                                                missingId = R.id.swipeToRefresh;
                                                                ScrollView scrollView = (ScrollView) f_2.h(R.id.swipeToRefresh, inflate);
                                                                if (scrollView != null) {
                                                                    missingId = R.id.textSize;
                                                                    View textSizeView = f_2.h(R.id.textSize, inflate);
                                                                    if (textSizeView != null) {
                                                                        CsiReporter textSizeBinding = CsiReporter.bind(textSizeView);
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                        this.binding = new ViewBindings(constraintLayout, currencyUnitBinding, exitsBinding, othersBinding, scrollView, textSizeBinding, 7);
                                                                        return binding.getRoot();
                                                                    }
                                                                }
                                                                // Reached when the scroll view or the text-size
                                                                // block is missing; missingId then names
                                                                // swipeToRefresh or textSize.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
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
                    // Reached when any of the eleven rows inside others is missing, and names the
                    // first absent one in lookup order.
                    throw new NullPointerException("Missing required view with ID: ".concat(othersView.getResources().getResourceName(missingChildId)));
                }
            }
        }
        // Reached when currencyUnit, exits or others is missing at the top level of the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void F() {
        this.m0 = true;
    }

    @Override
    public final void J() {
        this.m0 = true;
    }

    /**
     * Each checked state and text is restored before its listener is attached, so restoring a
     * value does not fire SettingToggleListener and write it straight back. The defaults are false
     * for "bbfusertext", true for "bbfusertextbyevent", and the guests and food_n_drinks strings
     * for "bbf" and "bbfdrink". EditorDoneListener types 0, 1 and 2 match the keys "bbe", "bbf"
     * and "bbfdrink", and SettingToggleListener 0 and 1 match the two radio keys. Each menu row
     * gets a distinct ProfileMenuClickListener code from 3 to 11.
     */
    @Override
    public final void N(View view) {
        // The casts below expect cancelButton, changeButton and newPasswordField to hold the
        // ConnectionBinding, NameRequester and OthersBinding passed in D. The version text
        // joins two strings with one space, so "Version" and "2.4" give "Version 2.4".
        if (!this.initialized) {
            String currency = com.facebook.appevents.o_2.k();
            // "-" marks the currency as unset. Only then is a symbol derived from the app locale
            // and stored under "bbe", the same key the currency field's EditorDoneListener(0)
            // writes.
            if (currency.equals("-")) {
                // Currency.getInstance(Locale) throws IllegalArgumentException when the locale's
                // country has no supported currency, e.g. a locale with only a language. The catch
                // then leaves "-" in the field and stores nothing.
                try {
                    // getSymbol() renders the symbol as the default display locale shows it, so
                    // the same currency can appear as a sign or as a code.
                    currency = Currency.getInstance(LocaleUtils.getAppLocale()).getSymbol();
                    AppHelper.putPreference(currency, "bbe");
                } catch (IllegalArgumentException e) {
                    // keep the unset marker
                }
            }
            ((EditText) ((ConnectionBinding) binding.cancelButton).currencyText).setText(currency);
            ((EditText) ((ConnectionBinding) binding.cancelButton).currencyText).setOnEditorActionListener(new EditorDoneListener(DEFAULT_TYPE));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextOption).setChecked(AppHelper.getBooleanPref("bbfusertext", false));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextOption).setOnCheckedChangeListener(new SettingToggleListener(DEFAULT_TYPE));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextByEventOption).setChecked(AppHelper.getBooleanPref("bbfusertextbyevent", true));
            ((RadioButton) ((ConnectionBinding) binding.cancelButton).userTextByEventOption).setOnCheckedChangeListener(new SettingToggleListener(1));
            ((EditText) ((ConnectionBinding) binding.cancelButton).guestsText).setText(AppHelper.getStringPref("bbf", MediaUtils.getAppString(R.string.guests)));
            ((EditText) ((ConnectionBinding) binding.cancelButton).guestsText).setOnEditorActionListener(new EditorDoneListener(1));
            ((EditText) ((ConnectionBinding) binding.cancelButton).drinksText).setText(AppHelper.getStringPref("bbfdrink", MediaUtils.getAppString(R.string.food_n_drinks)));
            ((EditText) ((ConnectionBinding) binding.cancelButton).drinksText).setOnEditorActionListener(new EditorDoneListener(2));
            ((TextView) ((NameRequester) binding.changeButton).button).setOnClickListener(new ProfileMenuClickListener(3));
            ((OthersBinding) binding.newPasswordField).aboutVersion.setText(String.format("%s %s", new Object[]{q(R.string.version), AppHelper.getVersionLabel()}));
            ((OthersBinding) binding.newPasswordField).viewAppIntro.setOnClickListener(new ProfileMenuClickListener(4));
            ((OthersBinding) binding.newPasswordField).viewPermissions.setOnClickListener(new t_2(15, this));
            ((OthersBinding) binding.newPasswordField).myIha.setOnClickListener(new ProfileMenuClickListener(5));
            ((OthersBinding) binding.newPasswordField).viewThankyouPage.setOnClickListener(new ProfileMenuClickListener(6));
            ((OthersBinding) binding.newPasswordField).privacyPolicy.setOnClickListener(new ProfileMenuClickListener(7));
            ((OthersBinding) binding.newPasswordField).termsOfUse.setOnClickListener(new ProfileMenuClickListener(8));
            ((OthersBinding) binding.newPasswordField).share.setOnClickListener(new ProfileMenuClickListener(9));
            ((OthersBinding) binding.newPasswordField).rateApp.setOnClickListener(new ProfileMenuClickListener(10));
            ((OthersBinding) binding.newPasswordField).aboutUs.setOnClickListener(new ProfileMenuClickListener(11));
            // The lines after this call hide the currency-unit container, the whole exits block
            // and the others title with GONE. They take no layout space, while the listeners set
            // above stay attached.
            com.facebook.appevents.j_2.p();
            ((LinearLayout) ((ConnectionBinding) binding.cancelButton).containerLayout).setVisibility(View.GONE);
            ((NameRequester) binding.changeButton).getRoot().setVisibility(View.GONE);
            ((OthersBinding) binding.newPasswordField).title.setVisibility(View.GONE);
            // Set last, so an exception anywhere above leaves the flag false and the next N call
            // repeats the whole setup.
            this.initialized = true;
        }
    }
}
