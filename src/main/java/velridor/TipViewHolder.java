/*
 * Base holder for tip rows that carries the bound TipListItem and a TipListener; onBind and
 * onRecycle do nothing unless a subclass overrides them.
 */
package velridor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.o1_2;

import com.galvator.mytreat.velridor.object.TipListItem;

public abstract class TipViewHolder extends o1_2 {
   public TipListener listener;
   public TipListItem item;


   public TipViewHolder(ViewGroup itemView) {
      super(itemView);
   }

   public void onBind() {
   }

   public void onRecycle() {
   }
}
