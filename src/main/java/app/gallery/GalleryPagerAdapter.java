/*
 * Serves one pager page per entry in `items`. Each page is a full-size ThumbnailTarget created on
 * demand; Glide loads the item's URI, and ThumbnailLoadListener takes the loaded image with the
 * page and its position. Taps are passed to `listener` with the page position.
 */
package app.gallery;

import java.util.ArrayList;

import listeners.PageListener;
import paging.BasePagerAdapter;

public final class GalleryPagerAdapter extends BasePagerAdapter {

    /**
     * The list is held, not copied, and getCount reads its size on each call.
     */
    public ArrayList items;
    /**
     * May be null; taps are then ignored.
     */
    public PageListener listener;

    public GalleryPagerAdapter(ArrayList list) {
        new ArrayList<>();
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Each page is a ThumbnailTarget into which the item's photo is loaded; a tap on it goes to
     * listener.
     */
    @Override
    public Object instantiateItem(android.view.ViewGroup container, int position) {
        views.ThumbnailTarget page = new views.ThumbnailTarget(container.getContext(), position);
        page.setOnClickListener(view -> {
            if (listener != null) listener.onPageTapped(position);
        });
        // -1 is MATCH_PARENT, so the page fills the container in both directions.
        container.addView(page, new android.view.ViewGroup.LayoutParams(-1, -1));
        com.galvator.mytreat.ui.gallery.GalleryItem item = (com.galvator.mytreat.ui.gallery.GalleryItem) items.get(position);
        com.bumptech.glide.Glide.with(page).load(item.getUri())
                .listener(new ThumbnailLoadListener(this, page, position)).submit();
        return page;
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int position, Object object) {
        container.removeView((android.view.View) object);
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        // Pages are their own keys, since instantiateItem returns the view it adds.
        return view == object;
    }
}
