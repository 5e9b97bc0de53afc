package tabs;

import android.os.IInterface;

/**
 * The browser's Custom Tabs service (android.support.customtabs.ICustomTabsService).
 */
public interface TabsService extends IInterface {
}
