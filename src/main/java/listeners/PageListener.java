package listeners;

/**
 * Told when a page of a pager is tapped.
 */
public interface PageListener {
    void onPageTapped(int position);
}
