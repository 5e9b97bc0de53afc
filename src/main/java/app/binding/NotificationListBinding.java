/*
 * Abstract binding base for a list layout: a swipe-to-refresh list plus an empty-state box with an
 * image and a text, held as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.DataBindingBase;

public abstract class NotificationListBinding extends DataBindingBase {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RelativeLayout emptyBox;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root view for the base class and the five child views the subclass has already
   * resolved. Each is stored as given, so the subclass alone decides which view lands in which
   * field.
   */
  public NotificationListBinding(View view, RelativeLayout emptyBox, ImageView emptyImage,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(view);
    this.emptyBox = emptyBox;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
