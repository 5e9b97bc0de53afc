/*
 * Opens a popup menu from an event card: action 0 lists the full view count under the view count
 * label, and any other action shows the share menu with icons under the more button, handled by
 * ShareMenuListener. Both menus take the anchor card's context.
 */
package app.feed.ui;

import android.view.View;

import android.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import com.galvator.mytreat.R;

import util.locale.LocaleUtils;
import numfmt.NumberAbbreviator;
import app.util2.MediaUtils;

public final class EventMenuListener
	implements View.OnClickListener {
	
	public final EventViewHolder holder;
	public final int action;
	public final View anchor;
	
	public EventMenuListener(
		EventViewHolder holder,
		CardView anchor,
		int action) {
		this.action = action;
		this.holder = holder;
		this.anchor = anchor;
	}
	
	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				final PopupMenu viewsMenu = new PopupMenu(
					anchor.getContext(),
					holder.binding.viewCount);
				// The entry shows the full count through formatPlainDouble in the app locale,
				// where the card label uses the abbreviated form.
				viewsMenu.getMenu()
					.add(String.format(
						LocaleUtils.getAppLocale(),
						"%s %s",
						MediaUtils.getAppString(R.string.total_views),
						NumberAbbreviator.formatPlainDouble(
							holder.cardBinding.ViewCount)));
				viewsMenu.show();
				break;
			
			default:
				holder.d();
				final PopupMenu shareMenu = new PopupMenu(
					anchor.getContext(),
					holder.binding.more);
				shareMenu.inflate(R.menu.share_item);
				shareMenu.setForceShowIcon(true);
				shareMenu.setOnMenuItemClickListener(
					new ShareMenuListener(
						holder));
				shareMenu.show();
				break;
		}
	}
}
