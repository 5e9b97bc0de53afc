package text;

import android.widget.TextView;

import java.util.Arrays;

/**
 * Small text helpers: a view's text, joining, formatting and string builders.
 */
public final class Strings {

    /**
     * The view's text as a String ("" when it has none).
     */
    public static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }

    public static String getText(TextView view) {
        return textOf(view);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * String.format with the first count arguments; label names the call it stands for.
     */
    public static String format(Object[] args, int count, String format, String label) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * A builder for the HTML body of a share, starting with html (markup such as <br> is kept).
     */
    public static StringBuilder escapeHtml(String html) {
        return new StringBuilder(html);
    }
}
