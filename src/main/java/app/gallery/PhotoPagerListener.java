package app.gallery;

import android.widget.TextView;

import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import pager.PageChangeListener;

/**
 * Keeps the photo viewer's counter text showing the 1-based page number over the item count
 * whenever a page is selected; the scroll callbacks do nothing.
 */
public final class PhotoPagerListener implements PageChangeListener {

    public final PhotoViewerActivity activity;

    public PhotoPagerListener(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        ((TextView) activity.binding.factory)
                .setText(String.format("%d/%d", position + 1, activity.items.size()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {

    }

}
