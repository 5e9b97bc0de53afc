package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's page-aware accessibility provider (not public in the library) as MultiAdapter's
 * page-forward command uses it: the pager it belongs to.
 */
public class PageAccessibilityProvider {
    public final ViewPager2 pager;

    public PageAccessibilityProvider(ViewPager2 pager) {
        this.pager = pager;
    }
}
