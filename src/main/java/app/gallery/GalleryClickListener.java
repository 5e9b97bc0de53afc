/*
 * Handles clicks for the gallery screen's buttons, with `action` fixed per button. Some actions
 * act at once: closing the activity, starting the camera, opening an image picker after a
 * permission check, and leaving selection mode. The rest first check that photos are checked, then
 * open a non-cancelable confirmation dialog whose choice is handled by GalleryTask with action 0
 * (delete), 1 (upload) or 2 (cloud delete).
 */
package app.gallery;

import android.view.View;

import analytics.AnalyticsLogger;
import app.popup.ExitToast;
import app.popup.PopupDialog;
import camera.ActionBarBinding;
import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;

public final class GalleryClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 each pick one button; any other value takes the cloud-delete path in the
     * default branch.
     */
    public final int action;
    public final GalleryActivity2 activity;

    public GalleryClickListener(GalleryActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                AnalyticsLogger.logEvent("gallery_take_picture", "", "gallery");
                // The photo is taken into the activity's current folder, and the result comes back
                // through takePictureLauncher.
                ActionBarBinding.getInstance().takePicture(activity.takePictureLauncher, activity.folder);
                break;
            case 2:
                AnalyticsLogger.logEvent("gallery_pick_photo", "", "gallery");
                ActionBarBinding.getInstance();
                // When this check fails, the two storage permissions are requested with code 104
                // and the picker is not opened by this click.
                if (!c1_2.y()) {
                    // storage permissions are requested before picking
                    c1_2.c(104, "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE");
                } else {
                    String[] mimeTypes = {"image/*"};
                    activity.pickPhotoLauncher.launch(mimeTypes);
                }
                break;
            case 3:
                // The adapter is null-checked only here; the confirmation branches below use it
                // directly and need it to exist.
                if (activity.adapter != null && activity.adapter.selectionMode) {
                    activity.adapter.exitSelectionMode();
                }
                break;
            case 4:
                // With nothing checked, only a message is shown and no dialog opens.
                if (activity.adapter.getCheckedItems().size() == 0) {
                    ExitToast.getInstance(activity).showMessage(activity.getString(R.string.no_photos_to_delete));
                } else {
                    PopupDialog dialog = new PopupDialog();
                    // Cancelable is false, so the dialog can only be closed with one of its
                    // buttons.
                    dialog.cancelable = false;
                    dialog.title = String.format(activity.getString(R.string.delete_selected_photos),
                            Integer.valueOf(activity.adapter.getCheckedItems().size()));
                    dialog.body = String.format(activity.getString(R.string.delete_selected_photos_des),
                            Integer.valueOf(activity.adapter.getCheckedItems().size()));
                    // The positive button is "later" and the negative one holds the action label,
                    // so the deletion runs from GalleryTask.onNegative.
                    dialog.yesText = activity.getString(R.string.later);
                    dialog.noText = activity.getString(R.string.delete);
                    // The view is built first; the listener is then attached and the dialog shown.
                    dialog.buildPopupView();
                    dialog.listener = new GalleryTask(activity, 0);
                    dialog.showBuiltDialog();
                }
                break;
            case 5:
                if (activity.adapter.getCheckedItems().size() == 0) {
                    ExitToast.getInstance(FrameworkApplication.getCurrentActivity())
                            .showMessage(activity.getString(R.string.no_photos_to_upload));
                } else {
                    PopupDialog dialog = new PopupDialog();
                    dialog.cancelable = false;
                    dialog.title = activity.getString(R.string.upload_photos);
                    dialog.body = activity.getString(R.string.upload_photos_des);
                    dialog.yesText = activity.getString(R.string.later);
                    dialog.noText = activity.getString(R.string.upload);
                    dialog.buildPopupView();
                    // Action 1 makes GalleryTask upload the checked items' paths to the activity's
                    // folder.
                    dialog.listener = new GalleryTask(activity, 1);
                    dialog.showBuiltDialog();
                }
                break;
            // Action 6 and any other value outside 0 to 5 reach this branch.
            default:
                if (activity.adapter.getCheckedItems().size() == 0) {
                    ExitToast.getInstance(FrameworkApplication.getCurrentActivity())
                            .showMessage(activity.getString(R.string.no_photos_to_delete));
                } else {
                    PopupDialog dialog = new PopupDialog();
                    dialog.cancelable = false;
                    dialog.title = activity.getString(R.string.delete_all_cloud_photos);
                    dialog.body = activity.getString(R.string.delete_cloud_photos_confirmation);
                    dialog.yesText = activity.getString(R.string.later);
                    dialog.noText = activity.getString(R.string.delete);
                    dialog.buildPopupView();
                    // Action 2 runs GalleryTask's default branch.
                    dialog.listener = new GalleryTask(activity, 2);
                    dialog.showBuiltDialog();
                }
                break;
        }
    }
}
