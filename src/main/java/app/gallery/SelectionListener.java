/*
 * Callbacks for selection count changes, clearing, and the start of selection mode.
 */
package app.gallery;

public interface SelectionListener {
   void onSelectionChanged(int selectedCount, int totalCount);
   void onSelectionCleared();
   void onSelectionStarted();
}
