/*
 * Callback receiving the adapter position of the row a user picked.
 */
package ui.selection;

public interface SelectionListener {

    void onPrivacySelected(int position);
}
