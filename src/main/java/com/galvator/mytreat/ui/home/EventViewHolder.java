package com.galvator.mytreat.ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o1_2;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;

import actions.ItemClickListener;
import compat.TextDrawables;
import datetime.DateUtils;
import app.binding.TripCardBinding;
import listeners.EventChangeCallback;
import util.ApiEndpoints;

/**
 * Holder for one event card. The event field must be set before bind() is called.
 */
public class EventViewHolder extends o1_2 {
   public final TripCardBinding binding;
   public EventChangeCallback deleteListener;
   public ItemClickListener itemClickListener;
   public HomeResultListener actionListener;
   public HomeEventObject event;

   public EventViewHolder(CardView view) {
      super(view);
      this.binding = TripCardBinding.bind(view);
      // The same listener class is used for the card (0), the avatar (1) and the tap-to-update
      // text (2), and the number tells it which view was tapped.
      view.setOnClickListener(new HomeCardClickListener(this, 0));
      ((CardView)binding.avatarBox).setOnClickListener(new HomeCardClickListener(this, 1));
      HomeCardClickListener updateListener = new HomeCardClickListener(this, 2);
      binding.tapToUpdateText.setOnClickListener(updateListener);
   }

   public void bind() {
      TripCardBinding binding = this.binding;
      c1_2.E((ImageView)binding.favoriteIcon, this.event.Favorite);
      byte favoriteVisibility;
      if (this.event.Favorite) {
         // INVISIBLE (4) rather than GONE keeps the icon's space, so the card layout does not
         // shift.
         favoriteVisibility = 0;
      } else {
         favoriteVisibility = 4;
      }

      ((ImageView)binding.favoriteIcon).setVisibility(favoriteVisibility);
      int background;
      // The start and end times are highlighted separately while each is still upcoming. A value
      // of 0 clears any background left on a recycled holder.
      if (DateUtils.isUpcoming(this.event.DateLong)) {
         background = R.drawable.rounded_primary_trans;
      } else {
         background = 0;
      }

      binding.timeText.setBackgroundResource(background);
      if (DateUtils.isUpcoming(this.event.DateLongTo)) {
         background = R.drawable.rounded_primary_trans;
      } else {
         background = 0;
      }

      binding.timeToText.setBackgroundResource(background);
      TextView title = (TextView)binding.titleText;
      if (title != null) {
         // The color and drawables are reset first because holders are reused. Public wins over
         // Linked when both are set.
         TextDrawables.setCompoundDrawables(title, 0, 0, 0, 0);
      }

      ((TextView)binding.titleText).setTextColor(ApiEndpoints.getColor(R.color.dark));
      // The tap-to-update text is shown only for linked events that are not public.
      binding.tapToUpdateText.setVisibility(8);
      if (this.event.Public) {
         ((TextView)binding.titleText).setTextColor(ApiEndpoints.getColor(R.color.success_drk));
         com.facebook.appevents.o_2.F((TextView)binding.titleText, 0, R.drawable.ic_public, R.color.success_drk);
      } else if (this.event.Linked) {
         binding.tapToUpdateText.setVisibility(0);
         ((TextView)binding.titleText).setTextColor(ApiEndpoints.getColor(R.color.primary));
         com.facebook.appevents.o_2.F((TextView)binding.titleText, 0, R.drawable.ic_link, R.color.primary);
      }

      ImageView noAlarmIcon = (ImageView)binding.noAlarmIcon;
      byte alarmVisibility;
      // The no-alarm icon is shown only when the reminder is off.
      if (this.event.ReminderEnabled) {
         alarmVisibility = 4;
      } else {
         alarmVisibility = 0;
      }

      noAlarmIcon.setVisibility(alarmVisibility);
   }
}
