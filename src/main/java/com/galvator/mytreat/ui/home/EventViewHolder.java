/*
 * Holds the views of one trip card and shows an event's favourite, time highlighting, public or
 * linked state and reminder state on them. The adapter stores the event in the public event field
 * first and then calls bind, which reads it. The public constructor attaches three
 * EventHolderClickListeners sharing this holder, with modes 0, 1 and 2, to the whole card, the
 * avatar box and the tap-to-update view.
 */
package com.galvator.mytreat.ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o1_2;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;

import results.ResultLauncher;
import androidx.core.widget.TextViewCompat;
import datetime.DateUtils;
import app.binding.TripCardBinding;
import callbacks.ChangeCallback;
import api.ApiEndpoints;

public class EventViewHolder extends o1_2 {
   public final TripCardBinding binding;
   public ChangeCallback deleteListener;
   public ResultLauncher itemClickListener;
   public HomeResultListener actionListener;
   public HomeEventObject event;

   public EventViewHolder(CardView view) {
      super(view);
      this.binding = TripCardBinding.bind(view);
      view.setOnClickListener(new EventHolderClickListener(this, 0));
      ((CardView)binding.avatarBox).setOnClickListener(new EventHolderClickListener(this, 1));
      EventHolderClickListener updateListener = new EventHolderClickListener(this, 2);
      binding.tapToUpdate.setOnClickListener(updateListener);
   }

   /** A card without the trip-card views (HomeEventHolder). */
   protected EventViewHolder(CardView view, TripCardBinding binding) {
      // No click listeners are attached here, and binding is kept exactly as given. The adapter
      // checks it for null before filling trip-card views.
      super(view);
      this.binding = binding;
   }

   /**
    * Requires event to be set, since every branch reads it.
    */
   public void bind() {
      TripCardBinding binding = this.binding;
      c1_2.E((ImageView)binding.fav, this.event.Favorite);
      byte favoriteVisibility;
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the star but keeps its space in the
      // layout.
      if (this.event.Favorite) {
         favoriteVisibility = 0;
      } else {
         favoriteVisibility = 4;
      }

      ((ImageView)binding.fav).setVisibility(favoriteVisibility);
      int background;
      // The time and end-time views get the translucent rounded background only while
      // DateUtils.isUpcoming holds for their own timestamp. A resource id of 0 removes any
      // background.
      if (DateUtils.isUpcoming(this.event.DateLong)) {
         background = R.drawable.rounded_primary_trans;
      } else {
         background = 0;
      }

      binding.time.setBackgroundResource(background);
      if (DateUtils.isUpcoming(this.event.DateLongTo)) {
         background = R.drawable.rounded_primary_trans;
      } else {
         background = 0;
      }

      binding.timeTo.setBackgroundResource(background);
      // The title icon, colour and tap-to-update view are reset before Public or Linked is
      // applied, so a second bind on this holder does not keep styling from an earlier event.
      // Public is checked first and wins when both are set.
      TextView title = (TextView)binding.title;
      if (title != null) {
         TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(title, 0, 0, 0, 0);
      }

      ((TextView)binding.title).setTextColor(ApiEndpoints.getColor(R.color.dark));
      binding.tapToUpdate.setVisibility(8);
      if (this.event.Public) {
         ((TextView)binding.title).setTextColor(ApiEndpoints.getColor(R.color.success_drk));
         com.facebook.appevents.o_2.F((TextView)binding.title, 0, R.drawable.ic_public, R.color.success_drk);
      } else if (this.event.Linked) {
         binding.tapToUpdate.setVisibility(0);
         ((TextView)binding.title).setTextColor(ApiEndpoints.getColor(R.color.primary));
         com.facebook.appevents.o_2.F((TextView)binding.title, 0, R.drawable.ic_link, R.color.primary);
      }

      ImageView noAlarmIcon = (ImageView)binding.noAlarm;
      byte alarmVisibility;
      // The no-alarm icon is visible only when the reminder is off.
      if (this.event.ReminderEnabled) {
         alarmVisibility = 4;
      } else {
         alarmVisibility = 0;
      }

      noAlarmIcon.setVisibility(alarmVisibility);
   }
}
