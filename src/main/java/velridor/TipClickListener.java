/*
 * Click handler for a tip row's action views, driven by the code TipActionHolder assigns. Code 0
 * opens a chat on the item with a link built from its creator id. Code 1 asks to confirm
 * publishing and runs SupporterActionTask kind 0 on the holder. Code 2 reports a removal, and any
 * other code reports a change to the holder's listener.
 */
package velridor;

import android.view.View;

import app.popup.PopupDialog;
import app.util2.MediaUtils;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;

public final class TipClickListener implements View.OnClickListener {
   public final TipActionHolder owner;
   public final int action;


   public TipClickListener(TipActionHolder holder, int action) {
      this.action = action;
      this.owner = holder;
   }

   @Override
   public final void onClick(View view) {
      TipListener listener;
      switch(this.action) {
      case 0:
         TipActionHolder actionHolder = this.owner;
         ChatActivity.start(actionHolder.item.Id, "mytreat://event/" + actionHolder.item.CreatorId);
         return;
      case 1:
         (new PopupDialog()).show(MediaUtils.getAppString(R.string.publish_confirmation), MediaUtils.getAppString(R.string.publish_confirmation_des), MediaUtils.getAppString(R.string.later), MediaUtils.getAppString(R.string.publish), new SupporterActionTask(0, this.owner));
         return;
      case 2:
         listener = this.owner.listener;
         if(listener != null) {
            // This case and the default clear ShowDeleteConfirmation before notifying; with no
            // listener the flag stays set and nothing happens.
            this.owner.item.ShowDeleteConfirmation = false;
            listener.onItemRemoved(this.owner.d());
         }

         return;
      default:
         listener = this.owner.listener;
         if(listener != null) {
            this.owner.item.ShowDeleteConfirmation = false;
            listener.onItemChanged(this.owner.d());
         }
      }

   }
}
