package navigation;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Material's navigation bar item-selected listener.
 */
public interface NavigationSpec extends NavigationBarView.OnItemSelectedListener {
}
