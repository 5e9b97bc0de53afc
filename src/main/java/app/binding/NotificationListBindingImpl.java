/*
 * Concrete binding for the list layout. It maps six view ids to numbered slots, resolves them from
 * the root, passes five up to NotificationListBinding, and keeps a dirty flag that executeBindings
 * clears and hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvator.mytreat.R;

import databinding.DataBindingBase;

public final class NotificationListBindingImpl extends NotificationListBinding {
  /**
   * Maps resource id to slot index. Slot 0 is the root, so the array in mapViews needs one more
   * slot than the highest index: 6 + 1 = 7.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.swipeToRefresh, 1);
    VIEW_IDS.put(R.id.rvNotifList, 2);
    VIEW_IDS.put(R.id.box_empty, 3);
    VIEW_IDS.put(R.id.tv_no_content, 4);
    VIEW_IDS.put(R.id.iv_nodata, 5);
    VIEW_IDS.put(R.id.loading, 6);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public NotificationListBindingImpl(View root) {
    this(root, mapViews(root));
  }

  private NotificationListBindingImpl(View root, Object[] bindings) {
    // Slots follow VIEW_IDS. For example, R.id.swipeToRefresh maps to 1, so bindings[1] becomes
    // the refreshLayout argument. A view of another class under that id throws ClassCastException
    // here.
    super(root, (RelativeLayout) bindings[3]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[4]
        );
    RelativeLayout boxEmpty = (RelativeLayout) bindings[3];
    ContentLoadingProgressBar loading = (ContentLoadingProgressBar) bindings[6];
    // The root view is slot 0; its layout tag is cleared here.
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with a single pending bit before the rebind request.
    // hasPendingBindings then reports true until executeBindings resets the flag to 0 under the
    // same lock.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Collects the layout's views before the superclass constructor needs them
  private static Object[] mapViews(View root) {
    Object[] bindings = new Object[7];
    DataBindingBase.mapBindings(root, bindings, VIEW_IDS, true);
    return bindings;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
