package navigation;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Material's NavigationBarItemView: one item of a navigation bar, whose layout and margin the
 * subclass gives.
 */
public abstract class NavigationMenuView extends NavigationBarItemView {

    public NavigationMenuView(Context context) {
        super(context);
    }
}
