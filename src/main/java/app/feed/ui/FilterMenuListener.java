/*
 * Applies the choice from the toolbar's filter menu: each of the three menu items sets the
 * matching EventFilter on the fragment view model's filter. Other items change nothing, and true
 * is always returned so the click counts as handled.
 */
package app.feed.ui;

import android.view.MenuItem;

import android.widget.PopupMenu;

import com.galvator.mytreat.R;

import viewmodel.EventFilter;

public final class FilterMenuListener
	implements PopupMenu
	.OnMenuItemClickListener {
	
	public final LiveHomeFragment holder;
	
	public FilterMenuListener(LiveHomeFragment holder) {
		this.holder = holder;
	}
	
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		final int id = item.getItemId();
		switch (id) {
			case R.id.action_filter_most_popular:
				holder.viewModel.filter.update(
					EventFilter.MOST_POPULAR);
				break;
			
			case R.id.action_filter_most_recent:
				holder.viewModel.filter.update(
					EventFilter.MOST_RECENT);
				break;
			
			case R.id.action_filter_none:
				holder.viewModel.filter.update(
					EventFilter.NONE);
				break;
		}
		return true;
	}
}
