/*
 * Feeds a list of HomeEventObject entries, with ad placeholders mixed in, to a list view, and
 * offers filtering through one HomeEventFilter. Two lists are kept: events, which every count,
 * position and view-type lookup reads, and originalEvents, which applyChange edits. The
 * constructor's call to resort sorts both lists by date and then inserts ad slots every
 * adFrequency entries. The view-type method picks an ad card, an actions card or a trip card, and
 * the holder factory builds the matching holder and wires this adapter's listeners into it. The
 * bind method then fills a trip card from its event.
 */
package com.galvator.mytreat.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import results.ResultLauncher;
import androidx.fragment.app.FragmentManager;
import base.RefreshHandler;
import app.util.AppHelper;
import datetime.DateUtils;
import app.util2.MediaUtils;
import app.binding.AdItemBinding;
import app.binding.TripCardBinding;
import callbacks.ChangeCallback;
import numfmt.NumberAbbreviator;
import app.audio.MultiTaskRunnable;
import api.ApiEndpoints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import org.joda.time.DateTime;

public final class EventListAdapter extends n0_2 implements Filterable {
   public FragmentManager dataLoader;
   public ResultLauncher itemClickListener;
   public HomeResultListener resultListener;
   public picker.EventPickerListener pickerListener;
   public HomeResultListener actionListener;
   public ChangeCallback externalCallback;
   public final RefreshHandler refreshHandler = new RefreshHandler(2, this, false);
   public int adFrequency = AppHelper.getInstance().adInterval;
   public final HomeEventCallback actionsListener = new HomeEventCallback(0, this);
   /**
    * originalEvents is the list applyChange edits, while events is what getEvent and getEventCount
    * read, so every adapter position, ad slots included, indexes into events.
    */
   public ArrayList originalEvents = new ArrayList<>();
   public ArrayList events = new ArrayList<>();
   public HomeEventObject newEventTemplate = new HomeEventObject();
   public final HomeEventFilter eventFilter = new HomeEventFilter(this);

   public static void clearHighlight(HomeEventObject event) {
      event.Highlighting = false;
   }

   /**
    * Sorts a copy of list with EventDateComparator, using the first flag as its mode or true when
    * no flag is passed. The input list is not reordered and a new ArrayList is returned.
    */
   public static ArrayList sortByDate(ArrayList list, boolean... flags) {
      boolean sortFlag;
      if (flags.length != 0) {
         sortFlag = flags[0];
      } else {
         sortFlag = true;
      }

      HomeEventObject[] sorted = (HomeEventObject[])list.toArray(new HomeEventObject[0]);
      Arrays.sort(sorted, new EventDateComparator(sortFlag));
      return new ArrayList<>(Arrays.asList(sorted));
   }

   /**
    * The count includes the ad slots that resort put into events.
    */
   @Override
   public final int a() {
      return this.getEventCount();
   }

   /**
    * Returns 0 for an empty list or a plain event, 3 for an ad slot, and 2 whenever
    * ShowDeleteConfirmation is set. That flag wins even over an ad, so an ad entry with it set
    * gives 2.
    */
   @Override
   public final int c(int position) {
      int count = this.getEventCount();
      int viewType = 0;
      if (count == 0) {
         return 0;
      }

      if (this.getEvent(position).IsForAds) {
         viewType = 3;
      } else {
         int parity = position % 2;
      }

      return this.getEvent(position).ShowDeleteConfirmation ? 2 : viewType;
   }

   /**
    * Fills a trip card for the event at position and stores that event on the holder, because the
    * holder's bind reads it from there.
    */
   @Override
   public final void i(o1_2 holder, int position) {
      EventViewHolder viewHolder = (EventViewHolder)holder;
      if (viewHolder.binding == null) {
         // A card without trip-card views (the ad card) binds only itself.
         viewHolder.bind();
         return;
      }
      if (this.getEventCount() != 0) {
         HomeEventObject event = this.getEvent(position);
         viewHolder.event = event;
         // The image request is built from the creator link, with AppHelper.getRandomAvatarRes()
         // and a blank profile drawable as the other two arguments, and is applied to
         // binding.avatar below.
         com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2)((com.bumptech.glide.m_2)((com.bumptech.glide.m_2)com.bumptech.glide.b_2.f(FrameworkApplication.getContext())
               .l(event.getCreatorLink()).g(AppHelper.getRandomAvatarRes()))
               .l(R.drawable.com_facebook_profile_picture_blank_square)).b();
         TripCardBinding binding = viewHolder.binding;
         request.A(binding.avatar);
         ((TextView)binding.title).setText(event.Name);
         int statusText;
         // Status is tested in this order: ongoing first, then finished when DateLongTo is already
         // past, otherwise incoming. The background below repeats the same three-way test.
         if (event.isOngoing()) {
            statusText = R.string.on_going;
         } else if (event.DateLongTo < (new DateTime()).getMillis()) {
            statusText = R.string.finished;
         } else {
            statusText = R.string.incoming;
         }

         TextView status = binding.happenStatus;
         status.setText(statusText);
         int statusBackground;
         if (event.isOngoing()) {
            statusBackground = R.drawable.rounded_success;
         } else if (event.DateLongTo < (new DateTime()).getMillis()) {
            statusBackground = R.drawable.rounded_dark;
         } else {
            statusBackground = R.drawable.rounded_primary;
         }

         status.setBackgroundResource(statusBackground);
         String duration = String.format("%s: %s", MediaUtils.getAppString(R.string.during), event.getDurationText());
         binding.duration.setText(duration);
         binding.time.setText(event.getSummary());
         // The formatted end time is also written back into event.DateTo, so binding changes the
         // model, not only the view.
         String dateTo = event.DateTo = DateUtils.formatRelativeDateTime(event.DateLongTo);
         binding.timeTo.setText(dateTo);
         // An empty currency is replaced by "$" on the event itself. The total is then shown as
         // the formatted number, a space and the currency.
         if (event.Currency.isEmpty()) {
            event.Currency = "$";
         }

         ((TextView)binding.total).setText(String.format("%s %s", NumberAbbreviator.formatPlainDouble(event.Total), event.Currency));
         TextView whyText = (TextView)binding.why;
         // 8 is View.GONE and 0 is View.VISIBLE, so an empty Why, Who or Where removes that line
         // from the layout instead of leaving a blank gap.
         byte visibility;
         if (event.Why.isEmpty()) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         whyText.setVisibility(visibility);
         TextView whoText = (TextView)binding.who;
         if (event.Who.isEmpty()) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         whoText.setVisibility(visibility);
         TextView whereText = (TextView)binding.where;
         if (event.Where.isEmpty()) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         whereText.setVisibility(visibility);
         whyText.setText(event.Why);
         whoText.setText(event.Who);
         whereText.setText(event.Where);
         // bind runs only after viewHolder.event was set above, since it reads that field.
         viewHolder.bind();
         // A highlighted event posts a MultiTaskRunnable with this event and holder to the handler
         // from MediaUtils.createMainHandler(). Any exception from creating or posting it is
         // printed, and the card stays bound.
         if (event.Highlighting) {
            try {
               MediaUtils.createMainHandler().post(new MultiTaskRunnable(event, 29, viewHolder));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Builds the holder for a view type returned by c: 2 inflates the actions layout, 3 an ad card,
    * and anything else a trip card. Each holder receives the same click, action and change
    * listeners from this adapter.
    */
   @Override
   public final o1_2 k(RecyclerView parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      EventViewHolder holder;
      if (viewType == 2) {
         View view = inflater.inflate(R.layout.home_event_item_actions, null, false);
         String resourceName;
         // Each view the actions layout needs is checked in turn, and the first one absent makes
         // creation throw a NullPointerException naming that resource. A layout edit that drops
         // one of these views therefore fails here, not later when the card is used.
         if (com.bumptech.glide.f_2.h(R.id.actions, view) != null) {
            if (com.bumptech.glide.f_2.h(R.id.actions_1, view) != null) {
               if (com.bumptech.glide.f_2.h(R.id.actions_2, view) != null) {
                  if (com.bumptech.glide.f_2.h(R.id.cancel, view) != null) {
                     if (com.bumptech.glide.f_2.h(R.id.delete, view) != null) {
                        if (com.bumptech.glide.f_2.h(R.id.photos, view) != null) {
                           if (com.bumptech.glide.f_2.h(R.id.take_photos, view) != null) {
                              // The actions card returns from inside this branch with its
                              // listeners set, so it skips the shared wiring at the end.
                              CardView card = (CardView)view;
                              holder = new EventCardHolder(this, card);
                              holder.itemClickListener = this.itemClickListener;
                              holder.actionListener = this.actionListener;
                              holder.deleteListener = this.actionsListener;
                              return holder;
                           } else {
                              resourceName = view.getResources().getResourceName(R.id.take_photos);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           }
                        } else {
                           resourceName = view.getResources().getResourceName(R.id.photos);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                     } else {
                        resourceName = view.getResources().getResourceName(R.id.delete);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                  } else {
                     resourceName = view.getResources().getResourceName(R.id.cancel);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
               } else {
                  resourceName = view.getResources().getResourceName(R.id.actions_2);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }
            } else {
               resourceName = view.getResources().getResourceName(R.id.actions_1);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         } else {
            resourceName = view.getResources().getResourceName(R.id.actions);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      } else if (viewType == 3) {
         AdItemBinding adBinding = AdItemBinding.inflate(inflater);
         holder = new AdCardHolder(adBinding.root);
      } else {
         TripCardBinding cardBinding = TripCardBinding.bind(inflater.inflate(R.layout.home_event_item, null, false));
         holder = new EventViewHolder((CardView)cardBinding.rootView);
      }

      holder.itemClickListener = this.itemClickListener;
      holder.actionListener = this.actionListener;
      holder.deleteListener = this.actionsListener;
      return holder;
   }

   @Override
   public final void n(o1_2 holder) {
      EventViewHolder viewHolder = (EventViewHolder)holder;
   }

   /**
    * Collects entries from the shown list, not originalEvents, whose start DateLong is after now,
    * that have a reminder on and are not ad slots. It passes that list to
    * ApiEndpoints.updateReminders before returning it.
    */
   public final ArrayList getUpcomingReminders() {
      ArrayList list = new ArrayList<>();
      long currentTimeMillis = System.currentTimeMillis();
      for (HomeEventObject event : (ArrayList<HomeEventObject>)this.events) {
         if (event.DateLong > currentTimeMillis && event.ReminderEnabled && !event.IsForAds) {
            list.add(event);
         }
      }

      ApiEndpoints.updateReminders(list);
      return list;
   }

   // Inserts up to three ad placeholders, one after each block of adFrequency events
   public final void insertAdSlots(ArrayList list) {
      // Slot indexes come from the size before any insert. The first ad goes in at f, the second
      // at 2f+1 and the third at 3f+2, each index counting the ads already added. With f = 3 and 7
      // events, ads land at 3 and 7, after the 3rd and 6th event. No third ad is added because
      // 3f+2 = 11 exceeds 7.
      int size = list.size();
      int frequency = this.adFrequency;
      if (size >= frequency) {
         HomeEventObject ad = new HomeEventObject();
         ad.IsForAds = true;
         // Each ad takes the DateLong of the entry just before its slot minus 1000 ms, plus the
         // device's default time zone id.
         ad.DateLong = ((HomeEventObject)list.get(frequency - 1)).DateLong - 1000L;
         ad.TimeZone = TimeZone.getDefault().getID();
         list.add(frequency, ad);
         int second = frequency * 2 + 1;
         if (size >= second) {
            HomeEventObject secondAd = new HomeEventObject();
            secondAd.IsForAds = true;
            secondAd.DateLong = ((HomeEventObject)list.get(second - 1)).DateLong - 1000L;
            secondAd.TimeZone = TimeZone.getDefault().getID();
            list.add(second, secondAd);
         }

         int third = frequency * 3 + 2;
         if (size >= third) {
            HomeEventObject thirdAd = new HomeEventObject();
            thirdAd.IsForAds = true;
            thirdAd.DateLong = ((HomeEventObject)list.get(third - 1)).DateLong - 1000L;
            thirdAd.TimeZone = TimeZone.getDefault().getID();
            list.add(third, thirdAd);
         }
      }

   }

   public final HomeEventObject getEvent(int position) {
      return (HomeEventObject)this.events.get(position);
   }

   public final int getEventCount() {
      return this.events.size();
   }

   /**
    * Sorts originalEvents and events in place, both with the comparator flag at its default of
    * true, then inserts ad slots into each. Clearing and refilling keeps the same list objects, so
    * any holder of a reference sees the new order.
    */
   public final void resort() {
      ArrayList all = this.originalEvents;
      ArrayList sortedAll = sortByDate(all);
      all.clear();
      all.addAll(sortedAll);
      boolean[] flags = new boolean[0];
      ArrayList shown = this.events;
      ArrayList sortedShown = sortByDate(shown, flags);
      shown.clear();
      shown.addAll(sortedShown);
      this.insertAdSlots(all);
      this.insertAdSlots(shown);
   }

   /**
    * 1 adds an event not yet in allEvents. Otherwise nothing happens unless the event already
    * equals an entry in allEvents. -1 removes the first match and 2 replaces it. The shown list is
    * not touched.
    */
   public final void applyChange(int action, HomeEventObject event) {
      if (event == null) {
         return;
      }

      ArrayList list = this.originalEvents;
      // Matching uses indexOf, so it depends on how HomeEventObject defines equals.
      int indexOf = list.indexOf(event);
      if (indexOf < 0 && action != 1) {
         return;
      }

      if (action == -1) {
         list.remove(indexOf);
      } else if (action == 1 && indexOf < 0) {
         list.add(event);
      } else if (action == 2) {
         list.set(indexOf, event);
      }

   }

   /**
    * events keeps the caller's list itself, so resort reorders that list and adds ad slots to it.
    * originalEvents is a separate copy, which resort then sorts and fills with its own ad slots.
    */
   public EventListAdapter(ArrayList list) {
      this.events = list;
      this.originalEvents = new ArrayList<>(list);
      // adFrequency is read again before resort, because insertAdSlots uses it.
      this.adFrequency = AppHelper.getInstance().adInterval;
      this.resort();
   }

   /**
    * Every call returns the same HomeEventFilter instance, built with this adapter.
    */
   @Override
   public final Filter getFilter() {
      return this.eventFilter;
   }
}
