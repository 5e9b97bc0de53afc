package pager;

/**
 * Told when a pager scrolls, selects a page, or its scroll state changes.
 */
public interface PageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    void onScrollStateChanged(int state);
}
