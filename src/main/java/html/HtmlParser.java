package html;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * HTML to styled text (API 24 and up), with images resolved by the given getter.
 */
public final class HtmlParser {
    private HtmlParser() {}

    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        }
        return Html.fromHtml(html, imageGetter, null);
    }
}
