package app.gallery;

import android.os.Bundle;
import android.widget.TextView;

import app.popup.ExitToast;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import util.StringUtils;

import org.json.JSONObject;

/**
 * Reports photo upload progress and results to one of two screens, chosen by `kind`: 0 means the
 * target is a GalleryActivity2, any other value a PhotoGalleryFragment. Progress rewrites the
 * upload label with a percentage. Success marks the uploaded files as in the cloud, saves,
 * restores the label and shows a toast. Failure only restores the label.
 */
public final class UploadProgressCallback extends StringUtils {

    public final int kind;
    public final Object target;
    /**
     * The bundle of file paths that was uploaded; on success it tells the screen which photos to
     * mark.
     */
    public final Bundle args;

    public UploadProgressCallback(int kind, Bundle args, Object target) {
        super();
        this.kind = kind;
        this.target = target;
        this.args = args;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        switch (kind) {
            case 0:
                json.toString();
                final GalleryActivity2 activity = (GalleryActivity2) target;
                activity.applyCloudFlags(args, true);
                // Flags are set before saving, so the saved state includes the uploaded photos.
                activity.saveChanges();
                activity.binding.uploadText.setText(R.string.upload_photos);
                ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(activity.getString(R.string.photos_uploaded));
                break;
            default:
                json.toString();
                final PhotoGalleryFragment fragment = (PhotoGalleryFragment) target;
                fragment.markCloudPhotos(args, true);
                fragment.savePhotoChanges();
                ((TextView) fragment.binding.r).setText(R.string.upload_photos);
                ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(fragment.q(R.string.photos_uploaded));
                break;
        }
    }

    @Override
    public final void onProgress(long sent, long total) {
        switch (kind) {
            case 0:
                final GalleryActivity2 activity = (GalleryActivity2) target;
                activity.binding.uploadText.setText(String.format("%s... %02d %s",
                            activity.getString(R.string.uploading_photos), (sent * 100L) / total, "%"));
                break;
            default:
                final PhotoGalleryFragment fragment = (PhotoGalleryFragment) target;
                ((TextView) fragment.binding.r).setText(String.format("%s... %02d %s",
                            fragment.q(R.string.uploading_photos), (sent * 100L) / total, "%"));
                break;
        }
    }

    @Override
    public final void onFailure(String err) {
        switch (kind) {
            case 0:
                ((GalleryActivity2) target).binding.uploadText.setText(R.string.upload_photos);
                break;
            default:
                ((TextView) ((PhotoGalleryFragment) target).binding.r).setText(R.string.upload_photos);
                break;
        }
    }

}
