/*
 * Click handler for one gallery cell, chosen by action. Action 0 toggles the item's check, 1 asks
 * to confirm deleting the photo, 2 shares the photo's Uri, and any other value opens the item
 * through the holder's listener.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import app.popup.PopupDialog;
import app.util.AppHelper;
import velridor.SupporterActionTask;

public final class ItemClickListener implements View.OnClickListener {
   public final int action;
   public final GalleryItemViewHolder holder;

   public ItemClickListener(GalleryItemViewHolder holder, int action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      GalleryItemViewHolder holder = this.holder;
      int action = this.action;
      switch (action) {
         case 0:
            CompoundButton checkBox = holder.checkBox;
            // The limit check runs before toggling. With maxSelection 10 and ten items checked,
            // tapping any cell, even one already checked, leaves that item unchecked and
            // onItemCheckChanged is not called.
            if (holder.adapter.getCheckedItems().size() >= AppHelper.getInstance().maxSelection) {
               holder.item.Checked = false;
               checkBox.setChecked(false);
            } else {
               boolean checked = holder.item.Checked;
               holder.item.Checked = checked ^ true;
               checkBox.setChecked(holder.item.Checked);
               GalleryItemListener listener = holder.listener;
               if (listener != null) {
                  listener.onItemCheckChanged(holder.d(), holder.item.Checked);
               }
            }
            break;
         case 1:
            holder.getClass();
            (new PopupDialog()).showFlagged(FrameworkApplication.getCurrentActivity(), ApiEndpoints.getString(R.string.delete_photo), ApiEndpoints.getString(R.string.delete_photo_confirmation), ApiEndpoints.getString(android.R.string.cancel), ApiEndpoints.getString(R.string.delete), new SupporterActionTask(3, holder));
            break;
         case 2:
            // 4 is View.INVISIBLE, and this branch never makes the image visible again.
            holder.imageView.setVisibility(4);
            AnalyticsLogger.logEvent("gallery_share_photo", "", "gallery");
            Uri uri = holder.item.getUri();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", "Share photos");
            intent.putExtra("android.intent.extra.TEXT", "");

            try {
               intent.putExtra("android.intent.extra.STREAM", uri);
               intent.setType("image/*");
               // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
               // read the item's Uri. If any of these calls throws, the type falls back to
               // text/html and the chooser still opens.
               intent.addFlags(1);
            } catch (Exception e) {
               e.printStackTrace();
               intent.setType("text/html");
            }

            FrameworkApplication.startActivitySafely(Intent.createChooser(intent, ApiEndpoints.getString(R.string.home_share_via)));
            break;
         default:
            GalleryItemListener listener = holder.listener;
            if (listener != null) {
               listener.onItemOpened(holder.d());
            }
      }

   }
}
