/*
 * Handles two toolbar buttons of the live home fragment. Action 0 stores the location sheet's
 * address as JSON under "usrllok" when the sheet's y() holds, then sets location enabled to the
 * opposite of y(). Any other action opens the filter menu under the change button, wired to
 * FilterMenuListener.
 */
package app.feed.ui;

import android.view.View;
import android.widget.ImageView;

import android.widget.PopupMenu;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.profile.LocationAddress;

import app.util.AppHelper;

public final class ToolbarClickListener
	implements View.OnClickListener {
	
	public final LiveHomeFragment holder;
	public final int action;
	
	public ToolbarClickListener(
		LiveHomeFragment holder,
		int action) {
		this.action = action;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				if (holder.locationSheet.y()) {
					AppHelper.putPreference(
						((LocationAddress) holder.locationSheet.L).toJson(),
						"usrllok");
				}
				holder.setLocationEnabled(
					!holder.locationSheet.y(
					));
				break;
			
			default:
				final PopupMenu popupMenu = new PopupMenu(
					holder.requireContext(),
					(ImageView) holder.binding.changeButton);
				popupMenu.inflate(R.menu.filter_item);
				popupMenu.setForceShowIcon(true);
				int filterState = AppHelper.getIntPref(0,
					"svflt");
				// The checked item is the saved "svflt" index: 0 or a negative value checks item
				// 3, and for example 2 checks item 2.
				if (filterState <= 0) {
					filterState = 3;
				}
				else {
					filterState = AppHelper.getIntPref(0,
						"svflt");
				}
				popupMenu.getMenu()
					.getItem(filterState)
					.setChecked(true);
				popupMenu.setOnMenuItemClickListener(
					new FilterMenuListener(
						holder));
				popupMenu.show();
				break;
		}
	}
}
