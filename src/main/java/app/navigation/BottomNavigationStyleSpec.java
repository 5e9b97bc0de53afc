package app.navigation;

import navigation.EventListener;

// Bottom navigation style spec interface.
public interface BottomNavigationStyleSpec extends EventListener {
}
