/*
 * Receives items.size() from EventListAdapter after addItem and restoreFilter.
 */
package app.feed.ui;

public interface ItemCountListener {
	void onCountChanged(int count);
}
