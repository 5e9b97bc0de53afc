package text;

/**
 * Turns a stored chat message into the plain text the user saw (for the clipboard): the same
 * conversion TextFormatter shows, without styling.
 */
public final class MessageTextConverter {
    public static final MessageTextConverter INSTANCE = new MessageTextConverter();

    public final String convert(String text) {
        return TextFormatter.INSTANCE.format(text).toString();
    }
}
