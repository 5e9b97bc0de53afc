/*
 * Binds an event card: bind takes an already inflated view whose root must be a CardView and tries
 * each required ID in turn, from avatar to why, nesting every check inside the previous one. Only
 * when all twenty-eight lookups return non-null does it build the binding. The first null leaves
 * id at that ID and falls through to a NullPointerException naming it. Twenty-six of the found
 * views become fields, while footer and header are required but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.R;

public final class EventItemBinding {
  /**
   * The view passed to bind itself, cast to CardView; every other field holds a view returned by a
   * lookup against it.
   */
  public final CardView root;

  public final ImageView avatar;

  /**
   * avatarBox is a CardView separate from root, matched by R.id.avatar_box.
   */
  public final CardView avatarBox;

  public final LinearLayout body;

  /**
   * botDivider and midDivider are typed as plain View, so bind stores their lookups without a cast
   * and any view type is accepted for those IDs.
   */
  public final View botDivider;

  public final ImageView clone;

  public final TextView datetime;

  public final TextView duration;

  /**
   * fav and favCount are looked up separately from their favGroup container, and all three must be
   * present.
   */
  public final ImageView fav;

  public final TextView favCount;

  public final LinearLayout favGroup;

  public final View midDivider;

  public final ImageView more;

  /**
   * photos is cast to RecyclerView in bind, so a view of another type under R.id.photos throws
   * ClassCastException instead of the missing-view error.
   */
  public final RecyclerView photos;

  /**
   * qrView and qrcode are separate ImageView IDs, and both are required.
   */
  public final ImageView qrView;

  public final ImageView qrcode;

  public final TextView stars;

  public final TextView summary;

  public final TextView tapToUpdate;

  public final TextView time;

  public final TextView timeTo;

  public final TextView title;

  public final TextView total;

  public final TextView viewCount;

  public final TextView where;

  public final TextView who;

  public final TextView why;

  /**
   * Stores each argument in the same-named field with no null checks, so direct callers must
   * supply non-null views themselves to match what bind guarantees.
   */
  public EventItemBinding(CardView rootView, ImageView avatar, CardView avatarBox, LinearLayout body,
                          View botDivider, ImageView clone,
                          TextView datetime, TextView duration, ImageView fav, TextView favCount,
                          LinearLayout favGroup,
                          View midDivider, ImageView more, RecyclerView photos, ImageView qrView, ImageView qrcode,
                          TextView stars, TextView summary, TextView tapToUpdate, TextView time, TextView timeTo,
                          TextView title, TextView total, TextView viewCount, TextView where, TextView who, TextView why) {
    this.root = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.body = body;
    this.botDivider = botDivider;
    this.clone = clone;
    this.datetime = datetime;
    this.duration = duration;
    this.fav = fav;
    this.favCount = favCount;
    this.favGroup = favGroup;
    this.midDivider = midDivider;
    this.more = more;
    this.photos = photos;
    this.qrView = qrView;
    this.qrcode = qrcode;
    this.stars = stars;
    this.summary = summary;
    this.tapToUpdate = tapToUpdate;
    this.time = time;
    this.timeTo = timeTo;
    this.title = title;
    this.total = total;
    this.viewCount = viewCount;
    this.where = where;
    this.who = who;
    this.why = why;
  }

  /**
   * The caller must pass the inflated event item root; bind neither inflates nor attaches
   * anything, and each call builds a new binding object.
   */
  public static EventItemBinding bind(View view) {
    // id is reassigned just before each lookup, so after a failed check it names the missing ID;
    // e.g. if avatar, avatar_box and body resolve but bot_divider does not, id equals
    // R.id.bot_divider and the message names it.
    int id = R.id.avatar;
    ImageView avatar = (ImageView) com.bumptech.glide.f_2.h(id, view);
    if (avatar != null) {
      id = R.id.avatar_box;
      CardView avatarBox = (CardView) com.bumptech.glide.f_2.h(id, view);
      if (avatarBox != null) {
        // When several IDs are missing only the earliest in this sequence is reported, since the
        // chain stops at the first null; e.g. with both body and why absent the message names
        // body.
        id = R.id.body;
        LinearLayout body = (LinearLayout) com.bumptech.glide.f_2.h(id, view);
        if (body != null) {
          id = R.id.bot_divider;
          View botDivider = com.bumptech.glide.f_2.h(id, view);
          if (botDivider != null) {
            id = R.id.clone;
            ImageView clone = (ImageView) com.bumptech.glide.f_2.h(id, view);
            if (clone != null) {
              id = R.id.datetime;
              TextView datetime = (TextView) com.bumptech.glide.f_2.h(id, view);
              if (datetime != null) {
                id = R.id.duration;
                TextView duration = (TextView) com.bumptech.glide.f_2.h(id, view);
                if (duration != null) {
                  id = R.id.fav;
                  ImageView fav = (ImageView) com.bumptech.glide.f_2.h(id, view);
                  if (fav != null) {
                    id = R.id.favCount;
                    TextView favCount = (TextView) com.bumptech.glide.f_2.h(id, view);
                    if (favCount != null) {
                      id = R.id.fav_group;
                      LinearLayout favGroup = (LinearLayout) com.bumptech.glide.f_2.h(id, view);
                      if (favGroup != null) {
                        // footer must exist for bind to succeed, yet it is not passed to the
                        // constructor, so the binding exposes no footer field.
                        id = R.id.footer;
                        LinearLayout footer = (LinearLayout) com.bumptech.glide.f_2.h(id, view);
                        if (footer != null) {
                          // header is checked the same way as footer and is likewise not kept.
                          id = R.id.header;
                          RelativeLayout header = (RelativeLayout) com.bumptech.glide.f_2.h(id, view);
                          if (header != null) {
                            id = R.id.mid_divider;
                            View midDivider = com.bumptech.glide.f_2.h(id, view);
                            if (midDivider != null) {
                              id = R.id.more;
                              ImageView more = (ImageView) com.bumptech.glide.f_2.h(id, view);
                              if (more != null) {
                                id = R.id.photos;
                                RecyclerView photos = (RecyclerView) com.bumptech.glide.f_2.h(id, view);
                                if (photos != null) {
                                  id = R.id.qrView;
                                  ImageView qrView = (ImageView) com.bumptech.glide.f_2.h(id, view);
                                  if (qrView != null) {
                                    id = R.id.qrcode;
                                    ImageView qrcode = (ImageView) com.bumptech.glide.f_2.h(id, view);
                                    if (qrcode != null) {
                                      id = R.id.stars;
                                      TextView stars = (TextView) com.bumptech.glide.f_2.h(id, view);
                                      if (stars != null) {
                                        id = R.id.summary;
                                        TextView summary = (TextView) com.bumptech.glide.f_2.h(id, view);
                                        if (summary != null) {
                                          id = R.id.tapToUpdate;
                                          TextView tapToUpdate = (TextView) com.bumptech.glide.f_2.h(id, view);
                                          if (tapToUpdate != null) {
                                            id = R.id.time;
                                            TextView time = (TextView) com.bumptech.glide.f_2.h(id, view);
                                            if (time != null) {
                                              id = R.id.timeTo;
                                              TextView timeTo = (TextView) com.bumptech.glide.f_2.h(id, view);
                                              if (timeTo != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) com.bumptech.glide.f_2.h(id, view);
                                                if (title != null) {
                                                  id = R.id.total;
                                                  TextView total = (TextView) com.bumptech.glide.f_2.h(id, view);
                                                  if (total != null) {
                                                    id = R.id.viewCount;
                                                    TextView viewCount = (TextView) com.bumptech.glide.f_2.h(id, view);
                                                    if (viewCount != null) {
                                                      id = R.id.where;
                                                      TextView where = (TextView) com.bumptech.glide.f_2.h(id, view);
                                                      if (where != null) {
                                                        id = R.id.who;
                                                        TextView who = (TextView) com.bumptech.glide.f_2.h(id, view);
                                                        if (who != null) {
                                                          id = R.id.why;
                                                          TextView why = (TextView) com.bumptech.glide.f_2.h(id, view);
                                                          if (why != null) {
                                                            // Reached only after all twenty-eight checks pass;
                                                            // the root cast throws ClassCastException if the
                                                            // layout root is not a CardView, even though every
                                                            // lookup has already succeeded.
                                                            return new EventItemBinding((CardView) view, avatar,
                                                                avatarBox, body,
                                                                botDivider, clone, datetime,
                                                                duration, fav, favCount, favGroup,
                                                                midDivider, more, photos, qrView, qrcode,
                                                                stars, summary, tapToUpdate, time, timeTo,
                                                                title, total, viewCount, where, who, why);
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Every null branch falls through to here; getResourceName turns the numeric id into its
    // resource name for the message, and throws Resources.NotFoundException instead if those
    // resources do not know the id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
