/*
 * Extends ViewPager with a fan-out of its own: one internal listener, added at construction,
 * forwards each scroll, page selection and scroll-state change to every entry of
 * pageChangeListeners, each of which must be a pager.PageChangeListener or the cast throws. The
 * pixel offset of a scroll is dropped on the way.
 */
package paging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A ViewPager whose page-change listeners are kept in pageChangeListeners, each told of every
 * scroll, selection and scroll-state change. scrollToItem jumps to a page.
 */
public class BasePager extends ViewPager {
    public ArrayList pageChangeListeners;
    public boolean populatePending;

    public BasePager(Context context) {
        this(context, null);
    }

    public BasePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added once on the superclass, so this forwarder stays registered for the pager's whole
        // life.
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Until something assigns the list, events are ignored.
                if (pageChangeListeners == null) return;
                // Iterating a copy lets a listener add or remove entries during dispatch without a
                // ConcurrentModificationException.
                for (Object each : new ArrayList<Object>(pageChangeListeners)) {
                    ((pager.PageChangeListener) each).onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListeners == null) return;
                for (Object each : new ArrayList<Object>(pageChangeListeners)) {
                    ((pager.PageChangeListener) each).onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListeners == null) return;
                for (Object each : new ArrayList<Object>(pageChangeListeners)) {
                    ((pager.PageChangeListener) each).onScrollStateChanged(state);
                }
            }
        });
    }

    /** Shows page item, scrolling smoothly when smooth is set. */
    public final void scrollToItem(int item, int velocity, boolean smooth, boolean dispatchSelected) {
        setCurrentItem(item, smooth);
    }
}
