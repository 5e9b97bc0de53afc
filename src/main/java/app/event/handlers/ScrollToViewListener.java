/*
 * Scrolls the event screen's scroll view to one of a set of views, picked by index, when clicked.
 */
package app.event.handlers;

import android.os.Build;
import android.view.View;

import com.galvator.mytreat.ui.event.EventActivity;

public final class ScrollToViewListener implements View.OnClickListener {
    public final EventActivity activity;
    public final View[] views;
    public final int index;

    public ScrollToViewListener(EventActivity activity, View[] views, int index) {
        this.activity = activity;
        this.views = views;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // scrollToDescendant exists from API 29. Older versions jump to the view's top, which is
        // measured from its parent, so the position is exact only for direct children of the
        // scrolled content.
        if (Build.VERSION.SDK_INT >= 29) {
            this.activity.binding.scrollView.scrollToDescendant(this.views[this.index]);
        } else {
            int flag = EventActivity.DEFAULT_FLAG;
            View target = this.views[this.index];
            this.activity.binding.scrollView.scrollTo(0, target.getTop());
        }
    }
}
