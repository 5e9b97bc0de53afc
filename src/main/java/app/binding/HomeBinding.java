/*
 * Holds the already-resolved views of a home screen, including three nested bindings for content,
 * toolbar and footer; nothing here looks views up, so whoever constructs it supplies every part.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alarm.Bindings;
import app.user.db.ViewBindings;

public final class HomeBinding {
  
  public final ConstraintLayout root;
  
  public final TextView message;
  
  /**
   * content, toolbar and footer are binding objects rather than views, so their child views are
   * reached through them.
   */
  public final Bindings content;
  
  public final ViewBindings toolbar;
  
  public final ProfileEditBinding footer;
  
  public final ImageView icon;
  
  public final RelativeLayout container;
  
  public final SwipeRefreshLayout refresh;

  // The trailing int argument is not stored.
  public HomeBinding(ConstraintLayout rootView, TextView message, Bindings content, ViewBindings toolbar,
                     ProfileEditBinding footer, ImageView icon, RelativeLayout container, SwipeRefreshLayout refresh,
                     int variant) {
    this.root = rootView;
    this.message = message;
    this.content = content;
    this.toolbar = toolbar;
    this.footer = footer;
    this.icon = icon;
    this.container = container;
    this.refresh = refresh;
  }

  /**
   * Returns the same ConstraintLayout as the public root field.
   */
  public final ConstraintLayout getRoot() {
    return root;
  }
}
