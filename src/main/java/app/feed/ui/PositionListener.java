/*
 * Receives holder.d() from EventActionListener when an event card's body is tapped.
 */
package app.feed.ui;

public interface PositionListener {
	void onPositionSelected(int pos);
}
