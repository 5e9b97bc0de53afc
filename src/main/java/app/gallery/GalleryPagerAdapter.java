package app.gallery;

import java.util.ArrayList;

import listeners.PageListener;
import pager.PageAdapter;

public final class GalleryPagerAdapter extends PageAdapter {

    public ArrayList items;
    public PageListener listener;

    /**
     * The list is held, not copied, so getCount tracks later changes. A null list makes getCount
     * throw.
     */
    public GalleryPagerAdapter(ArrayList list) {
        new ArrayList<>();
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
