package c1;

/**
 * The emoji filter the chat rows pass their text through: f(start, end, text, max, strategy)
 * gives back the part start..end of text for display. No emoji font is bundled, so the characters
 * are kept as they are and the system font draws them.
 */
public final class c_2 {
    public static c_2 instance;

    public static synchronized c_2 a() {
        if (instance == null) instance = new c_2();
        return instance;
    }

    public final Object f(int start, int end, CharSequence text, int maxEmojiCount, int replaceStrategy) {
        if (text == null) return "";
        return text.subSequence(start, end).toString();
    }
}
