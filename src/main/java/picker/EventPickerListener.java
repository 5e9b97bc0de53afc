package picker;

/**
 * Told when the home search text changes (before filtering) and when a filter result was shown.
 */
public interface EventPickerListener {
    void onSearchChanged();

    void onChanged();
}
