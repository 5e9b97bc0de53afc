/*
 * Shows a toast on the PhotoViewerActivity held as the callback's target: code 0 reports a
 * download error, and any other code reports success.
 */
package app.gallery;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;

import app.popup.ExitToast;
import app.util2.MediaUtils;

public final class ToastRunnable implements Runnable {
	public final int action;
	public final CityLocationCallback adapter;

	public ToastRunnable(CityLocationCallback adapter, int action) {
		this.action = action;
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		PhotoViewerActivity viewer;
		String message;
		switch(this.action) {
			case 0:
				// target must be a PhotoViewerActivity, or the cast throws ClassCastException.
				viewer = (PhotoViewerActivity)this.adapter.target;
				message = MediaUtils.getAppString(R.string.error_download);
				ExitToast.getInstance(viewer).showMessage(message);
				break;
			default:
				viewer = (PhotoViewerActivity)this.adapter.target;
				message = MediaUtils.getAppString(R.string.downloaded);
				ExitToast.getInstance(viewer).showMessage(message);
		}
	}
}
