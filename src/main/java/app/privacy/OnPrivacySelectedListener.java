/*
 * Reports which position a privacy row selected.
 */
package app.privacy;

public interface OnPrivacySelectedListener {
	void onPrivacySelected(int position);
}
