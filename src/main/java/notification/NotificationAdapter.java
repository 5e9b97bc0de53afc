/*
 * Turns a list of NotificationPayload objects into rows inflated from item_notif_row. Each row is
 * held by a NotificationHolder that gets the listener passed to this adapter. Binding a row
 * colours a marker by type and seen state, fills the title and body as HTML, and shows a date
 * whose detail depends on how recent the timestamp is. Animations started for unseen rows are kept
 * per view, so that a recycled view can stop them when it is rebound to a seen notification.
 */
package notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.t_2;
import com.galvator.mytreat.R;

import app.notify.NotificationPayload;
import app.util2.MediaUtils;
import api.ApiEndpoints;
import datetime.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * Shows NotificationPayload rows with a single view type. A null notifications list counts as empty.
 */
public final class NotificationAdapter extends n0_2 {
   /**
    * The list holds raw elements, and each one is cast to NotificationPayload when it is bound.
    */
   public ArrayList notifications = new ArrayList();
   public final View.OnClickListener clickListener;
   /**
    * Keys are held weakly, so entries for discarded views drop out; the value is the running
    * animation handle, kept so that it can be stopped later.
    */
   private final WeakHashMap<View, YoYo.YoYoString> markerAnimations = new WeakHashMap<>();


   public NotificationAdapter(ArrayList items, t_2 listener) {
      this.notifications = items;
      this.clickListener = listener;
   }

   @Override
   public final int a() {
      ArrayList list = this.notifications;
      int count;
      if(list == null) {
         count = 0;
      } else {
         count = list.size();
      }

      return count;
   }

   @Override
   public final int c(int position) {
      return 1;
   }

   @Override
   public final void i(o1_2 holder, int position) {
      NotificationHolder notifHolder = (NotificationHolder)holder;
      String dateText;
      NotificationPayload notif = (NotificationPayload)this.notifications.get(position);
      notifHolder.titleView.setTag(notif);
      notifHolder.titleView.setTextColor(ApiEndpoints.getColor(R.color.black));
      Object background;
      // This uses contains, not equals, so any type whose text includes "alert" gets the amber
      // marker.
      if(notif.type.contains("alert")) {
         background = Integer.valueOf(R.drawable.shape_oval_amber);
      } else {
         background = Integer.valueOf(R.drawable.shape_oval_gray);
      }

      notifHolder.newView.setBackgroundResource(((Integer)background).intValue());
      // Unseen notifications get a green, animated marker
      if(notif.seen == 0) {
         background = Integer.valueOf(R.drawable.shape_oval_green);
         notifHolder.newView.setBackgroundResource(((Integer)background).intValue());
         this.markerAnimations.put(notifHolder.newView, YoYo.with(Techniques.StandUp).repeat(20).playOn(notifHolder.newView));
      } else {
         // Views are recycled, so a view that last showed an unseen row may still run its
         // repeating animation; here it is stopped and cleared.
         YoYo.YoYoString running = this.markerAnimations.remove(notifHolder.newView);
         if(running != null) {
            running.stop(true);
         }
         notifHolder.newView.clearAnimation();
      }

      MediaUtils.setHtmlText(notifHolder.titleView, notif.title);
      Date sentDate = new Date(DateUtils.normalizeTimestamp(notif.timestamp));
      Calendar now = Calendar.getInstance();
      Calendar sent = Calendar.getInstance();
      sent.setTime(sentDate);
      boolean sameDay;
      // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so "same day" means the same
      // calendar date in the default time zone, not within 24 hours. Late yesterday and early
      // today therefore count as different days.
      if(now.get(1) == sent.get(1) && now.get(2) == sent.get(2) && now.get(5) == sent.get(5)) {
         sameDay = true;
      } else {
         sameDay = false;
      }

      // Time only for today, day and month within the year, full date otherwise
      if(sameDay) {
         dateText = DateUtils.formatTime(notif.timestamp);
      } else if(DateUtils.isThisYear(notif.timestamp)) {
         // Older dates this year show the day and month as two digits each, joined by a dash, in
         // the default locale and time zone.
         DateFormat format = new SimpleDateFormat("dd-MM", Locale.getDefault());
         format.setTimeZone(TimeZone.getDefault());
         dateText = format.format(new Date(DateUtils.normalizeTimestamp(notif.timestamp)));
      } else {
         // Dates from other years also append a two-digit year after a second dash.
         DateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.getDefault());
         format.setTimeZone(TimeZone.getDefault());
         dateText = format.format(new Date(DateUtils.normalizeTimestamp(notif.timestamp)));
      }

      notifHolder.dateView.setText(dateText);
      MediaUtils.setHtmlText(notifHolder.bodyView, notif.body);
   }

   @Override
   public final o1_2 k(RecyclerView parent, int viewType) {
      Context context = parent.getContext();
      // The parent is passed only for layout params; the view is not attached to it here.
      View rootView = LayoutInflater.from(context).inflate(R.layout.item_notif_row, parent, false);
      return new NotificationHolder(rootView, this.clickListener);
   }
}
