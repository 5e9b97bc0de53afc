/*
 * Dialog task whose negative choice removes the tip at a fixed position from a TipListAdapter,
 * reached through CallbackRouter.target. It keeps the removed item as the adapter's
 * placeholderItem, notifies the adapter and its callback, then deletes the tip's stored data. The
 * data is deleted from the cloud when it is stored there and the user created it; otherwise the
 * local file is deleted.
 */
package velridor;

import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipListItem;

import ads.signal.CallbackRouter;
import analytics.AnalyticsLogger;
import app.util2.MediaUtils;
import cloud.CloudCallback;

public final class RemoveTipTask extends MediaUtils {
   public final CallbackRouter holder;
   public final int position;


   public RemoveTipTask(CallbackRouter holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onNegative() {
      ((TipListAdapter)this.holder.target).placeholderItem = (TipListItem)((TipListAdapter)this.holder.target).items.get(this.position);
      ((TipListAdapter)this.holder.target).items.remove(this.position);
      ((TipListAdapter)this.holder.target).g(this.position);
      if(((TipListAdapter)this.holder.target).callback != null) {
         ((TipListAdapter)this.holder.target).callback.onItemRemoved(this.position);
      }

      Object adapter = this.holder.target;
      // Details are read from placeholderItem because the list no longer holds the item; an empty
      // TipsId skips all deletion.
      TipInfoCore core = ((TipListAdapter)adapter).placeholderItem.Detail;
      CloudCallback callback = new CloudCallback(26);
      // Saved tips are deleted from the cloud by their creator, otherwise the local file goes
      if(!core.TipsId.isEmpty()) {
         if(core.IsInCloud && !core.isNotCreator()) {
            core.deleteFromCloud(callback);
         } else {
            AnalyticsLogger.deleteFile(core.getFilePath());
         }
      }

      if(((TipListAdapter)adapter).callback != null) {
         ((TipListAdapter)adapter).callback.onItemRemoved(this.position);
      }

   }
}
