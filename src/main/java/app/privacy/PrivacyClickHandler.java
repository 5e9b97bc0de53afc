/*
 * Shared click listener for a privacy row's radio button (tag 0) and the whole row (any other
 * tag). Both mark the holder's settings as checked and pass holder.d() to the listener if one is
 * set.
 */
package app.privacy;

import android.view.View;

public final class PrivacyClickHandler implements View.OnClickListener {
	public final int tag;
	public final PrivacyViewHolder holder;

	public PrivacyClickHandler(PrivacyViewHolder holder, int tag) {
		this.tag = tag;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		switch (tag) {
			// The radio button checks itself when clicked, so only the model and listener need
			// updating.
			case 0: {
				holder.settings.checked = true;
				OnPrivacySelectedListener onPrivacySelectedListener = holder.listener;
				if (onPrivacySelectedListener != null)
					onPrivacySelectedListener.onPrivacySelected(holder.d());
				return;
			}
			default: {
				// a click on the row also checks its radio button
				holder.radioButton.setChecked(true);
				holder.settings.checked = true;
				OnPrivacySelectedListener onPrivacySelectedListener = holder.listener;
				if (onPrivacySelectedListener != null)
					onPrivacySelectedListener.onPrivacySelected(holder.d());
				return;
			}
		}
	}
}
