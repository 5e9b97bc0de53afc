package tabs;

import android.os.IInterface;

/**
 * The app's callback the Custom Tabs service reports navigation to
 * (android.support.customtabs.ICustomTabsCallback).
 */
public interface TabsCallback extends IInterface {
}
