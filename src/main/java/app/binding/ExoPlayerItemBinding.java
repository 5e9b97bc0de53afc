/*
 * Abstract data-binding base for an item layout that exposes one ExoPlayerRecyclerView. Subclasses
 * pass the root view and the recycler view they resolved from the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;

import databinding.DataBindingBase;

public abstract class ExoPlayerItemBinding extends DataBindingBase {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ExoPlayerRecyclerView recyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ExoPlayerItemBinding(View view, ExoPlayerRecyclerView exoPlayerRecyclerView) {
    super(view);
    this.recyclerView = exoPlayerRecyclerView;
  }
}
