/*
 * Holds the views of a card item so callers can fill them without repeated lookups. bind looks up
 * sixteen child ids in order under a CardView root and hands them to the first constructor. A
 * second constructor fills the same fields from a ConstraintLayout-based set of views of different
 * classes. To fit both, fields are declared broadly enough, often as View or ViewGroup, to hold
 * either constructor's argument. For example, where receives a TextView from one constructor and a
 * GridLayout from the other.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.f_2;
import com.galvator.mytreat.R;

public final class TripCardBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup body;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ViewGroup avatarBox;

  @NonNull
  public final View noAlarm;

  @NonNull
  public final View header;

  @NonNull
  public final TextView time;

  @NonNull
  public final View fav;

  @NonNull
  public final TextView timeTo;

  @NonNull
  public final TextView happenStatus;

  /**
   * title is a TextView when built by bind but an ImageView from the ConstraintLayout constructor.
   * Code that needs text must know which constructor built the binding before casting.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView tapToUpdate;

  @NonNull
  public final View total;

  @NonNull
  public final View who;

  @NonNull
  public final View why;

  @NonNull
  public final View where;

  /**
   * Used by bind. After rootView, the parameters are listed alphabetically by name and are mostly
   * TextView, so their order must match the call at the end of bind.
   */
  public TripCardBinding(
          @NonNull CardView rootView,
          @NonNull ImageView avatar,
          @NonNull CardView avatarBox,
          @NonNull LinearLayout body,
          @NonNull TextView duration,
          @NonNull ImageView fav,
          @NonNull TextView happenStatus,
          @NonNull RelativeLayout header,
          @NonNull ImageView noAlarm,
          @NonNull TextView tapToUpdate,
          @NonNull TextView time,
          @NonNull TextView timeTo,
          @NonNull TextView title,
          @NonNull TextView total,
          @NonNull TextView where,
          @NonNull TextView who,
          @NonNull TextView why
  ) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.body = body;
    this.duration = duration;
    this.fav = fav;
    this.happenStatus = happenStatus;
    this.header = header;
    this.noAlarm = noAlarm;
    this.tapToUpdate = tapToUpdate;
    this.time = time;
    this.timeTo = timeTo;
    this.title = title;
    this.total = total;
    this.where = where;
    this.who = who;
    this.why = why;
  }

  /**
   * Returns a complete binding or throws. A missing id raises NullPointerException naming it. A
   * root that is not a CardView fails with ClassCastException, but only after all sixteen lookups
   * succeed.
   */
  @NonNull
  public static TripCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId:
    {
      // Lookups run in name order and stop at the first null. When several views are missing, only
      // the earliest in this order is reported.
      id = R.id.avatar;
      ImageView avatar = (ImageView) f_2.h(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_box;
      CardView avatarBox = (CardView) f_2.h(id, rootView);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = (LinearLayout) f_2.h(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) f_2.h(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = (ImageView) f_2.h(id, rootView);
      if (fav == null) {
        break missingId;
      }

      id = R.id.happenStatus;
      TextView happenStatus = (TextView) f_2.h(id, rootView);
      if (happenStatus == null) {
        break missingId;
      }

      // Example: if header is absent, avatar through happenStatus are found, this lookup returns
      // null, and the message names the header id.
      id = R.id.header;
      RelativeLayout header = (RelativeLayout) f_2.h(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_alarm;
      ImageView noAlarm = (ImageView) f_2.h(id, rootView);
      if (noAlarm == null) {
        break missingId;
      }

      id = R.id.tapToUpdate;
      TextView tapToUpdate = (TextView) f_2.h(id, rootView);
      if (tapToUpdate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) f_2.h(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTo;
      TextView timeTo = (TextView) f_2.h(id, rootView);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) f_2.h(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) f_2.h(id, rootView);
      if (total == null) {
        break missingId;
      }

      id = R.id.where;
      TextView where = (TextView) f_2.h(id, rootView);
      if (where == null) {
        break missingId;
      }

      id = R.id.who;
      TextView who = (TextView) f_2.h(id, rootView);
      if (who == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = (TextView) f_2.h(id, rootView);
      if (why == null) {
        break missingId;
      }

      // rootView is cast here rather than checked up front, so the card's root type is confirmed
      // last.
      return new TripCardBinding((CardView) rootView, avatar, avatarBox, body, duration, fav,
              happenStatus, header, noAlarm, tapToUpdate, time, timeTo, title, total, where, who,
              why);
    }
    // getResourceName maps the numeric id to its full resource name for the message. It throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Holds the views of a second, ConstraintLayout-based layout in the same fields
  public TripCardBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull ImageView avatar,
          @NonNull GridLayout where,
          @NonNull ImageView fav,
          @NonNull TextView duration,
          @NonNull ImageView noAlarm,
          @NonNull ImageView header,
          @NonNull RecyclerView who,
          @NonNull TextView happenStatus,
          @NonNull ConstraintLayout avatarBox,
          @NonNull TextView tapToUpdate,
          @NonNull ImageView title,
          @NonNull SwipeRefreshLayout why,
          @NonNull ImageView total,
          @NonNull TextView time,
          @NonNull ConstraintLayout body,
          @NonNull TextView timeTo
  ) {
    // Overload resolution picks this constructor from the argument types, for example a
    // ConstraintLayout root. Its parameter order differs from the first constructor's, so an
    // argument list cannot be reused between the two forms.
    this.rootView = rootView;
    this.avatar = avatar;
    this.where = where;
    this.fav = fav;
    this.duration = duration;
    this.noAlarm = noAlarm;
    this.header = header;
    this.who = who;
    this.happenStatus = happenStatus;
    this.avatarBox = avatarBox;
    this.tapToUpdate = tapToUpdate;
    this.title = title;
    this.why = why;
    this.total = total;
    this.time = time;
    this.body = body;
    this.timeTo = timeTo;
  }
}
