/*
 * Single click handler for the gallery's menu buttons, chosen by action. Actions 0 to 3 call
 * fragment.Y, start the camera, start picking a photo, or leave selection mode. Actions 4, 5 and
 * any higher value first check that something is selected. If so, they open a two-button
 * PopupDialog whose listener is a GalleryDialogCallback with action 0, 1 or 2.
 */
package app.gallery;

import android.view.View;

import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;
import app.popup.ExitToast;
import app.popup.PopupDialog;
import camera.ActionBarBinding;

public final class GalleryMenuClickListener implements View.OnClickListener {
   public final int action;
   public final PhotoGalleryFragment fragment;

   public GalleryMenuClickListener(PhotoGalleryFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      PhotoGalleryFragment fragment = this.fragment;
      ExitToast toast;
      PopupDialog dialog;
      switch (action) {
         case 0:
            fragment.Y(false, false);
            break;
         case 1:
            fragment.getClass();
            AnalyticsLogger.logEvent("gallery_take_picture", "", "gallery");
            ActionBarBinding.getInstance().takePicture(fragment.pickMediaLauncher, fragment.folderFilter);
            break;
         case 2:
            fragment.getClass();
            AnalyticsLogger.logEvent("gallery_pick_photo", "", "gallery");
            ActionBarBinding.getInstance().getClass();
            if (!c1_2.y()) {
               c1_2.c(104, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            } else {
               String[] types = new String[]{"image/*"};
               fragment.requestPermissionLauncher.launch(types);
            }
            break;
         case 3:
            GalleryAdapter adapter = fragment.adapter;
            // Does nothing when the adapter is not yet created or selection mode is already off.
            if (adapter != null && adapter.selectionMode) {
               adapter.exitSelectionMode();
            }
            break;
         case 4:
            // getCheckedItems rescans the whole list on each call, so this branch scans it three
            // times. Each scan returns at most maxSelection + 1 items, which also caps the count
            // shown in the title and body.
            if (fragment.adapter.getCheckedItems().size() == 0) {
               toast = ExitToast.getInstance(FrameworkApplication.getCurrentActivity());
               toast.showMessage(fragment.q(R.string.no_photos_to_delete));
            } else {
               dialog = new PopupDialog();
               dialog.singleButton = false;
               Object[] args = new Object[]{fragment.adapter.getCheckedItems().size()};
               dialog.title = String.format(fragment.q(R.string.delete_selected_photos), args);
               args = new Object[]{fragment.adapter.getCheckedItems().size()};
               dialog.body = String.format(fragment.q(R.string.delete_selected_photos_des), args);
               // The delete label goes in noText and "later" in yesText. GalleryDialogCallback
               // overrides only onNegative, which is where the delete runs.
               dialog.noText = fragment.q(R.string.delete);
               dialog.yesText = fragment.q(R.string.later);
               dialog.buildPopupView();
               dialog.listener = new GalleryDialogCallback(fragment, 0);
               dialog.showBuiltDialog();
            }
            break;
         case 5:
            // Upload dialog: its GalleryDialogCallback action 1 sends the checked paths with
            // syncUploadPhotos.
            if (fragment.adapter.getCheckedItems().size() == 0) {
               toast = ExitToast.getInstance(FrameworkApplication.getCurrentActivity());
               toast.showMessage(fragment.q(R.string.no_photos_to_upload));
            } else {
               dialog = new PopupDialog();
               dialog.singleButton = false;
               dialog.title = fragment.q(R.string.upload_photos);
               dialog.body = fragment.q(R.string.upload_photos_des);
               dialog.noText = fragment.q(R.string.upload);
               dialog.yesText = fragment.q(R.string.later);
               dialog.buildPopupView();
               dialog.listener = new GalleryDialogCallback(fragment, 1);
               dialog.showBuiltDialog();
            }
            break;
         default:
            // Every action value above 5 lands here and sets up the delete-all-cloud-photos
            // dialog. When nothing is checked it reuses the no_photos_to_delete message, and its
            // callback action 2 also runs uploadSelected.
            if (fragment.adapter.getCheckedItems().size() == 0) {
               toast = ExitToast.getInstance(FrameworkApplication.getCurrentActivity());
               toast.showMessage(fragment.q(R.string.no_photos_to_delete));
            } else {
               dialog = new PopupDialog();
               dialog.singleButton = false;
               dialog.title = fragment.q(R.string.delete_all_cloud_photos);
               dialog.body = fragment.q(R.string.delete_cloud_photos_confirmation);
               dialog.noText = fragment.q(R.string.delete);
               dialog.yesText = fragment.q(R.string.later);
               dialog.buildPopupView();
               dialog.listener = new GalleryDialogCallback(fragment, 2);
               dialog.showBuiltDialog();
            }
      }

   }
}
