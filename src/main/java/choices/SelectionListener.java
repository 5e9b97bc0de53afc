package choices;

/**
 * Marks a listener of a selection dialog's choices.
 */
public interface SelectionListener {
}
