package session;

import android.os.Bundle;

/**
 * Told of the navigation events of a Custom Tabs session (CustomTabsCallback); does nothing until
 * overridden.
 */
public class SessionCallback {

    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }
}
