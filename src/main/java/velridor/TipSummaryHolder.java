/*
 * Tip row holder for the summary layout: it binds the layout as PostItemBinding and sets a t_2
 * click listener, built with this holder, on the whole row.
 */
package velridor;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PostItemBinding;
import com.facebook.t_2;

public final class TipSummaryHolder extends TipViewHolder {
   public final PostItemBinding binding;
   public static final int TYPE_HEADER = 0;


   public TipSummaryHolder(ConstraintLayout layout) {
      super(layout);
      PostItemBinding summaryBinding = PostItemBinding.bindSummary(layout);
      this.binding = summaryBinding;
      layout.setOnClickListener(new t_2(13, this));
   }

   /**
    * onBind and onRecycle are empty, so this row does no setup when bound and no cleanup when
    * recycled.
    */
   @Override
   public final void onBind() {
   }

   @Override
   public final void onRecycle() {
   }
}
