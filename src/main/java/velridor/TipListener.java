/*
 * Callbacks a tip list uses to report item changes, removals and tip edits by position.
 */
package velridor;

import com.galvator.mytreat.velridor.object.TipInfoCore;

public interface TipListener {
   void onItemChanged(int position);

   void onItemRemoved(int position);

   void onTipChanged(int position, TipInfoCore info);
}
