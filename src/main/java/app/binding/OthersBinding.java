package app.binding;

import android.widget.TextView;

/**
 * Binding of the "others" block of the settings page: about, version, in-house promo, privacy
 * policy, rate, share, terms, title, app intro, permissions and thank-you page rows.
 */
public final class OthersBinding {
    public final TextView aboutUs;
    public final TextView aboutVersion;
    public final TextView myIha;
    public final TextView privacyPolicy;
    public final TextView rateApp;
    public final TextView share;
    public final TextView termsOfUse;
    public final TextView title;
    public final TextView viewAppIntro;
    public final TextView viewPermissions;
    public final TextView viewThankyouPage;

    public OthersBinding(TextView aboutUs, TextView aboutVersion, TextView myIha, TextView privacyPolicy,
                         TextView rateApp, TextView share, TextView termsOfUse, TextView title,
                         TextView viewAppIntro, TextView viewPermissions, TextView viewThankyouPage) {
        this.aboutUs = aboutUs;
        this.aboutVersion = aboutVersion;
        this.myIha = myIha;
        this.privacyPolicy = privacyPolicy;
        this.rateApp = rateApp;
        this.share = share;
        this.termsOfUse = termsOfUse;
        this.title = title;
        this.viewAppIntro = viewAppIntro;
        this.viewPermissions = viewPermissions;
        this.viewThankyouPage = viewThankyouPage;
    }
}
