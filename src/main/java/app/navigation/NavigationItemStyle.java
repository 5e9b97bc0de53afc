/*
 * Supplies the bottom-navigation item layout and margin dimension resources to NavigationMenuView
 * through two overrides, and passes null to its constructor.
 */
package app.navigation;

import navigation.NavigationMenuView;

public final class NavigationItemStyle extends NavigationMenuView {
    @Override
    public int getItemLayoutResId() {
        return com.galvator.mytreat.R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return com.galvator.mytreat.R.dimen.design_bottom_navigation_margin;
    }

    protected NavigationItemStyle() {
        super(null);
    }
}
