package navigation;

import android.view.MenuItem;

/**
 * Told when an item of the bottom navigation is selected.
 */
public interface EventListener {
    void onItemSelected(MenuItem item);
}
