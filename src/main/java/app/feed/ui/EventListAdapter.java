/*
 * Feeds live events into cards, picking an ad card or an event card per item and filling event
 * cards with text, dates, stars, totals and cloud photos. Counts, view types and binding all read
 * items, while filteredItems is a separate copy that updateFiltered and restoreFilter maintain.
 * Every created holder gets the adapter's view model, position listener and like listener, and
 * addItem reports to the optional endpoints and count listener.
 */
package app.feed.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import app.api.ApiEndpoints;

import com.google.android.gms.ads.AdView;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.GalleryItem;

import j1.l0_2;
import android.content.Context;
import app.binding.EventItemBinding;
import datetime.DateUtils;
import app.util.AppHelper;
import numfmt.NumberAbbreviator;
import app.util2.MediaUtils;
import viewmodel.EventViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EventListAdapter
	extends n0_2 {
	
	public final l0_2 handler = new l0_2(
		8,
		this,
		false
	);
	public Context photoLoader;
	public ArrayList<
		LiveEventObject> filteredItems = new ArrayList<>();
	public ArrayList<
		LiveEventObject> items = new ArrayList<>();
	public ItemCountListener countListener;
	public PositionListener positionListener;
	public EventViewModel eventRepository;
	public ApiEndpoints endpoints;
	public final AdapterEventListener likeListener = new AdapterEventListener(
		0,
		this);
	
	public EventListAdapter(
		ArrayList<
			LiveEventObject> items) {
		// The caller's list is kept, not copied, so outside changes to it show here; filteredItems
		// starts as its own copy.
		this.items = items;
		filteredItems = new ArrayList<>(this.items);
	}
	
	@Override
	public final int a() {
		return getEventCount();
	}
	
	@Override
	public final int c(int position) {
		// Gives 1 for an ad item and 0 otherwise, the same codes k reads as viewType; an empty
		// list gives 0 without calling getItem.
		return getEventCount() == 0 ?
			0 :
			getItem(position).IsForAds
				? 1
				: 0;
	}
	
	@Override
	public final void i(
		o1_2 holder,
		int position) {
		final EventViewHolder holder0 = (EventViewHolder) holder;
		if (getEventCount() == 0) {
			return;
		}
		final LiveEventObject obj = getItem(position);
		holder0.cardBinding = obj;
		obj.logAndSave();
		
		// Only when the holder's O is 0 are the event's texts and photos filled; refreshViews
		// below runs for every bound holder.
		if (holder0.O == 0) {
			final EventItemBinding binding = holder0.binding;
			com.bumptech.glide.b_2.f(FrameworkApplication.getContext())
				.l(obj.getCreatorLink())
				.l(R.drawable.com_facebook_profile_picture_blank_square)
				.g(
					AppHelper.getRandomAvatarRes())
				.b()
				.A(
					binding.avatar);
			
			final String summaryTxt = String.format(
				"%s | %s",
				obj.Host,
				obj.Name);
			binding.summary.setText(
				summaryTxt);
			
			// The timestamp is first normalized by DateUtils, then shown as hour:minute, weekday,
			// day, month and two-digit year in the default locale and time zone.
			final DateFormat dateFormat = new SimpleDateFormat(
				"HH:mm | EEE, dd MMM yy",
				Locale.getDefault());
			dateFormat.setTimeZone(TimeZone.getDefault());
			final String dateText = dateFormat
				.format(
					new Date(
						DateUtils.normalizeTimestamp(
							obj.DateLong)
					)
				);
			binding.datetime.setText(
				dateText);
			
			final String viewCount = String.format(
				"%s %s",
				NumberAbbreviator.abbreviateLong(
					obj.ViewCount),
				MediaUtils.getAppString(R.string.views)
			);
			binding.viewCount.setText(
				viewCount);
			
			final StringBuilder
				stars = new StringBuilder("| ");
			// Marks 3 gives "| ★★★☆☆"; the empty-star loop starts at Marks, so a value above 5
			// gives only filled stars, more than five of them.
			for (int i = 0; i < obj.Marks; i++) {
				stars.append("★");
			}
			for (int i = obj.Marks; i < 5; i++) {
				stars.append("☆");
			}
			binding.stars.setText(
				stars.toString());
			
			binding.title.setText(
				obj.Name);
			
			final String duration = String.format(
				"%s: %s",
				MediaUtils.getAppString(
					R.string.during
				),
				obj.getDurationText());
			binding.duration.setText(
				duration);
			
			binding.time.setText(
				obj.formatDate()
			);
			
			obj.DateTo =
				DateUtils.formatRelativeDateTime(
					obj.DateLongTo
				);
			binding.timeTo.setText(
				obj.DateTo);
			
			// An empty Currency is replaced on the object itself, so later reads also see "$".
			if (obj.Currency.isEmpty())
				obj.Currency = "$";
			final String totalAsText = String
				.format("%s %s",
					NumberAbbreviator.formatPlainDouble(
						obj.Total),
					obj.Currency);
			binding.total.setText(
				totalAsText);
			
			binding.why.setVisibility(obj.Why.isEmpty() ? View.GONE : View.VISIBLE);
			binding.who.setVisibility(obj.Who.isEmpty() ? View.GONE : View.VISIBLE);
			binding.where.setVisibility(obj.Where.isEmpty() ? View.GONE : View.VISIBLE);
			binding.why.setText(
				obj.Why);
			binding.who.setText(
				obj.Who);
			binding.where.setText(
				obj.Where);
			
			binding.favCount.setText(
				obj.Likes > 0 ? NumberAbbreviator.abbreviateLong(obj.Likes) : ""
			);
			
			if (holder0.photoAdapter != null) {
				final LiveEventObject event = holder0.cardBinding;
				holder0.photoAdapter.previewHelper = event;
				final String creatorId = event.CreatorId;
				final String uid = event.Uid;
				// The photo list is cleared on each bind so photos from the card's earlier event
				// do not remain.
				holder0.photoAdapter.items.clear();
				// only photos stored in the cloud are shown
				if (!creatorId.isEmpty() && !uid.isEmpty()) {
					for (GalleryItem photo : event.Photos) {
						if (photo.Cloud) {
							final GalleryItem cloudPhoto = GalleryItem.create(
								creatorId,
								uid,
								photo.Name);
							cloudPhoto.Cloud = photo.Cloud;
							holder0.photoAdapter.items.add(cloudPhoto);
						}
					}
				}
			}
			
			final RecyclerView rcv = binding.photos;
			if (rcv.getLayoutManager()
				instanceof GridLayoutManager) {
				final GridLayoutManager man =
					(GridLayoutManager) rcv.getLayoutManager();
				if (man != null) {
					// The span is photoAdapter.a() clamped to 1 through gridColumns, for example 5
					// with gridColumns 3 gives 3, and 0 gives 1. When gridColumns is below 1 the
					// result exceeds it and 2 is used.
					final int span = Math.max(
						1,
						Math.min(
							holder0.photoAdapter.a(),
							AppHelper
								.getInstance()
								.gridColumns)
					);
					man.setSpanCount(
						span <= AppHelper
							.getInstance()
							.gridColumns
							? span
							: 2
					);
				}
			}
			holder0.photoAdapter.d();
		}
		holder0.refreshViews();
	}
	
	@Override
	public final o1_2 k(
		RecyclerView parent,
		int viewType) {
		final LayoutInflater lif = LayoutInflater.from(
			parent.getContext());
		BaseCardViewHolder holder;
		// viewType 1, the code c returns for ad items, inflates the ad card, which must contain
		// the adLarge view or a NullPointerException naming that id is thrown.
		if (viewType == 1) {
			final View v = lif.inflate(
				R.layout.live_event_item_ads,
				null,
				false);
			if ((AdView) com.bumptech.glide.f_2.h(
				R.id.adLarge,
				v) == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat(
						v.getResources()
							.getResourceName(
								R.id.adLarge)
					)
				);
			}
			final CardView rd = (CardView) v;
			holder = new AdCardViewHolder(
				this,
				rd);
		}
		else {
			final EventItemBinding binding =
				EventItemBinding.bind(lif.inflate(
					R.layout.live_event_item,
					null,
					false));
			holder = new EventViewHolder(
				this,
				binding.root);
		}
		// Every holder of either kind gets the same view model and listeners, so they must be set
		// on the adapter before holders are created.
		holder.viewModel = eventRepository;
		holder.actionListener = positionListener;
		holder.clickListener = likeListener;
		return holder;
	}
	
	public final void addItem(LiveEventObject obj) {
		items.add(obj);
		f(
			items.size() - 1);
		updateFiltered(
			obj,
			1);
		if (endpoints != null) {
			endpoints.onItemsAvailable();
		}
		if (countListener != null) {
			countListener.onCountChanged(
				getEventCount());
		}
	}
	
	public final void restoreFilter() {
		// filteredItems is refilled from items only when it is empty; a non-empty filtered list is
		// left unchanged.
		if (filteredItems.size() == 0) {
			filteredItems.addAll(items);
		}
		if (countListener != null) {
			countListener.onCountChanged(
				getEventCount());
		}
	}
	
	public final void clearItems() {
		items.clear();
		filteredItems.clear();
		d();
	}
	
	public final LiveEventObject getItem(int position) {
		// Reads from items, not filteredItems; an empty list gives null, and any other
		// out-of-range position throws IndexOutOfBoundsException.
		return items.size() > 0 ? items.get(position) : null;
	}
	
	public final int getEventCount() {
		return items.size();
	}
	
	public final void updateFiltered(LiveEventObject obj, int action) {
		// Codes: -1 removes, 1 appends, 2 replaces in place, and any other code does nothing.
		// Nothing happens when obj is null or indexOf, which uses equals, does not find it.
		if (obj == null)
			return;
		int i = filteredItems.indexOf(
			obj);
		if (i < 0)
			return;
		if (action == -1) {
			filteredItems.remove(i);
		}
		else {
			if (action == 1) {
				filteredItems.add(
					obj);
			}
			else {
				if (action == 2) {
					filteredItems.set(i, obj);
				}
			}
		}
	}
}
