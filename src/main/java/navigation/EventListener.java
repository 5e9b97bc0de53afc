package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Told when an item of the bottom navigation is selected; as the bar's item listener it always
 * lets the item be shown as selected.
 */
public interface EventListener extends NavigationBarView.OnItemSelectedListener {
    void onItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        onItemSelected(item);
        return true;
    }
}
