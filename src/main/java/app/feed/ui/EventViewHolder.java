/*
 * Holds one event card's views and wires each control to an EventActionListener or
 * EventMenuListener whose action code picks its branch. refreshViews redraws icon tints, favorite
 * state, upcoming highlights, the link button and the QR panel from the bound event, so
 * cardBinding must be set first, as the adapter does before calling it. sendLike posts the event's
 * current favorite state to the server and hands the reply to LikeCallback.
 */
package app.feed.ui;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import bundles.BundleFactory;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;

import app.binding.EventItemBinding;
import datetime.DateUtils;
import network.ApiClient;
import app.gallery.PreviewAdapter;
import network.RequestPriority;
import androidx.core.widget.TextViewCompat;

public class EventViewHolder
	extends BaseCardViewHolder {
	
	public final EventListAdapter adapter;
	public final EventItemBinding binding;
	public PreviewAdapter photoAdapter;
	
	public EventViewHolder(
		EventListAdapter adapter,
		CardView view) {
		super(view);
		this.adapter = adapter;
		this.binding = EventItemBinding.bind(view);
		
		// Codes here must match EventActionListener's switch: 0 body, 1 avatar, 2 QR panel, 3
		// favorite, 4 clone, 5 QR code.
		final View.OnClickListener bodyClick = new EventActionListener(
			this,
			0);
		
		binding.body.setOnClickListener(bodyClick);
		
		final View.OnClickListener avatarClick = new EventActionListener(
			this,
			1);
		binding.avatarBox.setOnClickListener(avatarClick);
		
		final View.OnClickListener viewsMenu = new EventMenuListener(
			this,
			view,
			0);
		binding.viewCount.setOnClickListener(viewsMenu);
		
		final View.OnClickListener hQr = new EventActionListener(
			this,
			2);
		binding.qrView.setOnClickListener(hQr);
		
		final View.OnClickListener fav = new EventActionListener(
			this,
			3);
		binding.favGroup.setOnClickListener(fav);
		
		final View.OnClickListener clone = new EventActionListener(
			this,
			4);
		binding.clone.setOnClickListener(clone);
		
		final View.OnClickListener qr = new EventActionListener(
			this,
			5);
		binding.qrcode.setOnClickListener(qr);
		
		final View.OnClickListener more = new EventMenuListener(
			this,
			view,
			1);
		binding.more.setOnClickListener(more);
		
		// The field is always null during construction, so every holder creates its own
		// PreviewAdapter and attaches it to the photos list.
		if (photoAdapter == null) {
			photoAdapter = new PreviewAdapter();
			binding.photos.setAdapter(photoAdapter);
		}
	}
	
	public void refreshViews() {
		c1_2.O(binding.fav, R.color.android_black);
		c1_2.O(binding.clone, R.color.android_black);
		c1_2.O(binding.qrcode, R.color.android_black);
		c1_2.O(binding.more, R.color.android_black);
		
		c1_2.B(binding.fav, cardBinding.Favorite);
		// Start and end labels get the rounded background only while DateUtils reports that time
		// as upcoming; 0 removes any background.
		binding.time.setBackgroundResource(DateUtils.isUpcoming(cardBinding.DateLong) ? R.drawable.rounded_primary_trans : 0);
		binding.timeTo.setBackgroundResource(DateUtils.isUpcoming(cardBinding.DateLongTo) ? R.drawable.rounded_primary_trans : 0);
		if (binding.title != null) {
			TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
				binding.title,
				0,
				0,
				0,
				0);
		}
		binding.title.setTextColor(ApiEndpoints.getColor(R.color.dark));
		binding.tapToUpdate.setVisibility(View.GONE);
		binding.clone.setVisibility(AnalyticsLogger.isLinked(cardBinding.getUidToken()) ? View.INVISIBLE : View.VISIBLE);
		// The QR panel follows shareVisible, so a panel opened by action 5 stays open after
		// rebinding.
		binding.qrView.setVisibility(
			cardBinding.shareVisible
				? View.VISIBLE : View.GONE
		);
	}
	
	/**
	 * This will save like on server
	 */
	public final void sendLike() {
		final String snap = cardBinding.Uid;
		final int idno = com.facebook.appevents.o_2.m();
		final boolean fav = cardBinding.Favorite;
		final Bundle net = BundleFactory.of(
			"tag",
			"liveLike",
			"a",
			"like"
		);
		// q carries the new state: "1" when the event is now a favorite, "0" otherwise.
		net.putString(
			"q",
			fav
				? "1" : "0");
		net.putString(
			"uid",
			snap);
		net.putString(
			"idno",
			String.valueOf(idno));
		ApiClient.request(
			ApiEndpoints.serverUrl,
			net,
			RequestPriority.MEDIUM,
			new LikeCallback(this));
	}
}
