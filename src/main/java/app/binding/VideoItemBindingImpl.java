/*
 * Concrete binding for an item layout. It maps two view ids to slots, resolves them from the root,
 * hands the ExoPlayerRecyclerView to the base class, and keeps a dirty flag the same way
 * NotificationListBindingImpl does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galvator.mytreat.R;
import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;

import databinding.DataBindingBase;

public final class VideoItemBindingImpl extends ExoPlayerItemBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.video_view, 1);
    VIEW_IDS.put(R.id.exoPlayerRecyclerView, 2);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public VideoItemBindingImpl(View root) {
    this(root, mapViews(root));
  }

  private VideoItemBindingImpl(View root, Object[] bindings) {
    // Slot 2 is exoPlayerRecyclerView per VIEW_IDS. Slot 0 is cast to ConstraintLayout on the next
    // line, so a layout with another root class throws ClassCastException.
    super(root, (ExoPlayerRecyclerView) bindings[2]);
    StyledPlayerView videoView = (StyledPlayerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Collects the layout's views before the superclass constructor needs them
  private static Object[] mapViews(View root) {
    // Three slots are needed: the root at 0 plus the highest VIEW_IDS index, 2.
    Object[] bindings = new Object[3];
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
