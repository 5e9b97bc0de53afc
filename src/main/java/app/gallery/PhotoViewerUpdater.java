/*
 * Runs viewer updates on the PhotoViewerActivity selected by an action code. Code 0 fills the
 * items from the event's cloud photos if they are empty, builds their URLs, notifies the pager
 * adapter, and posts code 2 when showAt is a valid position. Code 1 shows a toast that the
 * download started. Code 2 jumps to showAt, updates the counter and resets showAt.
 */
package app.gallery;

import android.database.DataSetObserver;
import android.widget.TextView;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.gallery.MyViewPager;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;

import app.popup.ExitToast;
import app.util2.MediaUtils;
import paging.BasePager;

import java.util.ArrayList;

public final class PhotoViewerUpdater implements Runnable {
	public final int action;
	public final PhotoViewerActivity activity;

	public PhotoViewerUpdater(PhotoViewerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void run() {
		int index;
		switch(this.action) {
			case 0:
				// Items are filled only when the list is empty, so running this again adds no
				// duplicates.
				if (this.activity.items.size() == 0) {
					ArrayList<GalleryItem> photos = this.activity.event.Photos;
					String hostId = this.activity.event.HostId;
					String uid = this.activity.event.Uid;
					photos.toString();
					// Both hostId and uid must be non-empty to build cloud items; otherwise the
					// list stays empty.
					if (!hostId.isEmpty() && !uid.isEmpty()) {
						for (GalleryItem item : photos) {
							if (item.Cloud) {
								ArrayList cloudItems = this.activity.items;
								GalleryItem galleryItem = GalleryItem.create(hostId, uid, item.Name);
								galleryItem.Cloud = true;
								cloudItems.add(galleryItem);
							}
						}
					}
				}

				this.activity.buildItemUrls(this.activity.items);
				GalleryPagerAdapter adapter = this.activity.pagerAdapter;
				adapter.items = this.activity.items;
				// The pager observer is notified while holding the adapter's lock, then the
				// adapter's observable is notified outside it.
				synchronized (adapter) {
					DataSetObserver dataSetObserver = adapter.pagerObserver;
					if (dataSetObserver != null) {
						dataSetObserver.onChanged();
					}
				}

				adapter.observable.notifyChanged();
				int showIndex = this.activity.showAt;
				// For example, showAt 3 with three items is out of range and no jump is posted; -1
				// after a jump also fails here.
				if (showIndex >= 0 && showIndex < this.activity.items.size()) {
					((MyViewPager) this.activity.binding.paint).post(new PhotoViewerUpdater(
							this.activity, 2));
				}
				return;
			case 1:
				index = PhotoViewerActivity.DEFAULT_INDEX;
				ExitToast.getInstance(this.activity).showMessage(MediaUtils.getAppString(R.string.download_started));
				break;
			default:
				((MyViewPager)this.activity.binding.paint).setVisibility(4);
				BasePager pager = (MyViewPager)this.activity.binding.paint;
				int showAt = this.activity.showAt;
				pager.populatePending = false;
				pager.scrollToItem(showAt, 0, false, false);
				((MyViewPager)this.activity.binding.paint).setVisibility(0);
				TextView counter = (TextView)this.activity.binding.factory;
				// The counter is one-based, so showAt 0 with five items shows "1/5".
				counter.setText(String.format("%d/%d", this.activity.showAt + 1, this.activity.items.size()));
				// Resetting to -1 makes a later code 0 run skip the jump.
				this.activity.showAt = -1;
		}
	}
}
