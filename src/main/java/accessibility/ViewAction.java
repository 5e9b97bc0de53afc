package accessibility;

import android.view.View;

/**
 * Accessibility action on a view: the dismiss action of a swipe-dismissable view; returns whether
 * it was performed.
 */
public interface ViewAction {
    boolean onViewDismissed(View view);
}
