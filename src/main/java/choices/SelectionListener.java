package choices;

/**
 * A listener of a selection dialog's choices: told the position of the chosen row.
 */
public interface SelectionListener extends ui.selection.SelectionListener {
}
