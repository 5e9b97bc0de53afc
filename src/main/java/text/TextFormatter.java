package text;

import android.text.Html;

/**
 * Shows a stored chat message: the text is kept HTML-escaped on the server, so line breaks and
 * entities are turned back into display text.
 */
public final class TextFormatter {
    public static final TextFormatter INSTANCE = new TextFormatter();

    public final CharSequence format(String text) {
        if (text == null) return "";
        return Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY);
    }
}
