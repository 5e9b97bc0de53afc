/*
 * Handles clicks in the photo viewer according to an action code. Code 0 goes back; code 1 gives
 * the current pager item to a MultiTaskRunnable on the background executor; any other code shares
 * the current item through a chooser.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.gallery.MyViewPager;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;

import api.ApiEndpoints;
import app.audio.MultiTaskRunnable;
import app.util2.MediaUtils;

public final class PhotoShareClickListener implements View.OnClickListener {
	public final int action;
	public final PhotoViewerActivity activity;

	public PhotoShareClickListener(PhotoViewerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int index;
		switch(this.action) {
			case 0:
				index = PhotoViewerActivity.DEFAULT_INDEX;
				activity.onBackPressed();
				break;
			case 1:
				PhotoViewerActivity viewerActivity = this.activity;
				// The pager's current position indexes the activity's items list, so the two must
				// have the same order.
				index = ((MyViewPager)viewerActivity.binding.paint).getCurrentItem();
				GalleryItem galleryItem = (GalleryItem)viewerActivity.items.get(index);
				FrameworkApplication.backgroundExecutor.execute(
						new MultiTaskRunnable(viewerActivity, 28, galleryItem));
				break;
			default:
				PhotoViewerActivity shareActivity = this.activity;
				index = ((MyViewPager)shareActivity.binding.paint).getCurrentItem();
				GalleryItem item = (GalleryItem)shareActivity.items.get(index);
				// text and picUri come from the same item URI, so the message is that URI twice
				// with a blank line between, then passed through stripHtml.
				String text = item.getUri()
						.toString();
				Uri picUri = item.getUri();
				String message = MediaUtils.stripHtml(text + "\n\n" + picUri.toString());
				Intent sharingIntent = new Intent("android.intent.action.SEND");
				sharingIntent.putExtra("android.intent.extra.SUBJECT", "Share photos");
				sharingIntent.putExtra("android.intent.extra.TEXT", message);

				// If attaching the stream fails, the intent is sent as text/html with only the
				// subject and text.
				try {
					sharingIntent.putExtra("android.intent.extra.STREAM", picUri);
					sharingIntent.setType("image/*");
					// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
					// app read the shared URI.
					sharingIntent.addFlags(1);
				} catch (Exception e) {
					e.printStackTrace();
					sharingIntent.setType("text/html");
				}

				FrameworkApplication.startActivitySafely(Intent.createChooser(
						sharingIntent, ApiEndpoints.getString(R.string.home_share_via)
				));
		}
	}
}
