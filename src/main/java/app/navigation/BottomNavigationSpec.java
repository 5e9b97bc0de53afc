package app.navigation;

import navigation.NavigationSpec;

// Bottom navigation spec interface.
public interface BottomNavigationSpec extends NavigationSpec {
}
