/*
 * Wraps a ConstraintLayout item in one of two layouts. bindPost reads the avatar, avatarBox, body,
 * date, name and news IDs, while bindSummary reads card_icon, date, icon, separator, title and
 * total and loads them into the same six fields. Both check IDs in a fixed order and report the
 * first missing one through a NullPointerException. The two constructors differ only in parameter
 * order, and each bind method picks one by the static types of its arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvator.mytreat.R;

public final class PostItemBinding {
  
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final CardView avatarBox;

  public final TextView body;

  public final TextView date;

  public final TextView name;

  public final TextView news;

  /**
   * Parameter order here puts the ImageView second, which is how bindPost's call resolves to this
   * overload rather than the one below.
   */
  public PostItemBinding(ConstraintLayout rootView, ImageView avatar, CardView avatarBox, TextView body, TextView date,
                         TextView name, TextView news) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.body = body;
    this.date = date;
    this.name = name;
    this.news = news;
  }
  
  public static PostItemBinding bindPost(View view) {
    // As in the other bindings, id holds the last tried ID, so a view that has avatar, avatarBox
    // and body but lacks date yields a message naming date.
    int id = R.id.avatar;
    ImageView avatar = (ImageView) com.bumptech.glide.f_2.h(id, view);
    if (avatar != null) {
      id = R.id.avatarBox;
      CardView avatarBox = (CardView) com.bumptech.glide.f_2.h(id, view);
      if (avatarBox != null) {
        id = R.id.body;
        TextView body = (TextView) com.bumptech.glide.f_2.h(id, view);
        if (body != null) {
          id = R.id.date;
          TextView date = (TextView) com.bumptech.glide.f_2.h(id, view);
          if (date != null) {
            id = R.id.name;
            TextView name = (TextView) com.bumptech.glide.f_2.h(id, view);
            if (name != null) {
              id = R.id.news;
              TextView news = (TextView) com.bumptech.glide.f_2.h(id, view);
              if (news != null) {
                return new PostItemBinding((ConstraintLayout) view, avatar, avatarBox, body, date, name, news);
              }
            }
          }
        }
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Reuses the post fields for a summary layout: card_icon goes to avatarBox, icon to avatar,
   * title to name and total to news, so the field names do not match the summary IDs.
   */
  public static PostItemBinding bindSummary(View view) {
    int id = R.id.card_icon;
    CardView avatarBox = (CardView) com.bumptech.glide.f_2.h(id, view);
    if (avatarBox != null) {
      id = R.id.date;
      TextView date = (TextView) com.bumptech.glide.f_2.h(id, view);
      if (date != null) {
        id = R.id.icon;
        ImageView avatar = (ImageView) com.bumptech.glide.f_2.h(id, view);
        if (avatar != null) {
          id = R.id.separator;
          TextView body = (TextView) com.bumptech.glide.f_2.h(id, view);
          if (body != null) {
            id = R.id.title;
            TextView name = (TextView) com.bumptech.glide.f_2.h(id, view);
            if (name != null) {
              id = R.id.total;
              TextView news = (TextView) com.bumptech.glide.f_2.h(id, view);
              if (news != null) {
                // A CardView in the second position selects the second constructor, whose
                // ImageView parameter comes fourth.
                return new PostItemBinding((ConstraintLayout) view, avatarBox, date, avatar, body, name, news);
              }
            }
          }
        }
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public PostItemBinding(ConstraintLayout rootView, CardView avatarBox, TextView body, ImageView avatar, TextView date,
                         TextView name, TextView news) {
    this.rootView = rootView;
    this.avatarBox = avatarBox;
    this.body = body;
    this.avatar = avatar;
    this.date = date;
    this.name = name;
    this.news = news;
  }
  
}
