/*
 * Binds a capped preview list of gallery items. a() reports the visible count, k() inflates each
 * cell, and i() sizes the image to the display, loads it from the item's URI and labels the last
 * visible cell with the number of photos left over.
 */
package app.gallery;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import app.feed.ui.LiveEventObject;
import app.util.AppHelper;
import app.util2.MediaUtils;
import requests.NameRequester;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.m_2;
import utils.BundleUtils;

import java.util.ArrayList;

public final class PreviewAdapter extends n0_2 {
	public final ArrayList<GalleryItem> items = new ArrayList<>();
	public LiveEventObject previewHelper;

	@Override
	public final int a() {
		// The count is the item count capped by previewLimit and never below 0; for example, 7
		// items with a limit of 4 give 4.
		return Math.max(0, Math.min(items.size(), AppHelper
				.getInstance().previewLimit));
	}

	@Override
	public final void i(o1_2 holder, int position) {
		final PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
		GalleryItem item = items.get(position);

		ImageView previewImage = (ImageView) viewHolder.binding.imageView;

		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) previewImage.getLayoutParams();
		if (lp != null) {
			// A single preview fills the display width and otherwise each takes half; for example,
			// width 1080 at density 3 gives 1080/2 - 3 = 537 pixels.
			int div = a() == 1 ? 1 : 2;
			int nw = BundleUtils.getDisplaySize().x / div;
			nw -= (int) (1 * Resources.getSystem().getDisplayMetrics().density);
			lp.width = nw;
		}

		// The image is loaded from the item's URI with fit-centre downsampling, and a
		// ThumbnailRequestListener that holds this adapter and holder is attached.
		m_2 builder = com.bumptech.glide.b_2
				.f(FrameworkApplication.getContext())
				.j(item.getUri());

		((com.bumptech.glide.m_2) builder.n(DownsampleStrategy.FIT_CENTER, new FitCenter(), false))
				.C(new ThumbnailRequestListener(this, viewHolder, 1))
				.A(previewImage);


		// With 7 items and a limit of 4, position 3 is the last cell shown and its label reports 3
		// more photos.
		boolean isMore = position == a() - 1 && a() < items.size();
		TextView tfm = (TextView) viewHolder.binding.moreLabel;
		// Visibility is set on every bind because holders are reused and may still show an old
		// label.
		tfm.setVisibility(isMore ? View.VISIBLE : View.GONE);

		if(isMore) {
			tfm.setText(
					String.format(MediaUtils.getAppString(R.string.tap_for_more_photos),
							items.size() - a())
			);
		}
	}

	@Override
	public final o1_2 k(RecyclerView parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_preview_item, null, false);
		NameRequester binding = NameRequester.bind(view);

		// The holder binds the root again itself and sets up its own click listener.
		return new PreviewViewHolder(this, binding.getRoot());
	}
}
