package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.feed.ui.LiveHomeFragment;

/**
 * Page changes of a tab pager, by kind. Kind 4 (discover: live, bookmarks, search): moving to
 * another tab closes the location sheet if it is open.
 */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PagerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        if (kind == 4) {
            LiveHomeFragment fragment = (LiveHomeFragment) owner;
            if (fragment.locationSheet.y()) fragment.setLocationEnabled(false);
        }
    }
}
