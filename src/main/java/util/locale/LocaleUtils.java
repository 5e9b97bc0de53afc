/*
 * Picks the locale for the app. When the stored language code is "-", it returns the device
 * default locale. Any other code becomes a new Locale built from that language.
 */
package util.locale;

import com.facebook.appevents.o_2;

import java.util.Locale;

public abstract class LocaleUtils {
    private static final Locale LOC_EN = Locale.US;
    private static final Locale LOC_UK = Locale.UK;
    private static final Locale LOC_VI = new Locale("vi_VN");

    public static Locale getAppLocale() {
        Locale locale = Locale.getDefault();
        // Must be non-null, since equals is called on it directly.
        String language = o_2.u();
        // "-" means no language override is set
        return language.equals("-") ? locale : new Locale(language);
    }
}
