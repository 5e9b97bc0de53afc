package tabs;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the browser's binder into a TabsService.
 */
public final class TabsServiceStub {
    public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
    /** The transaction code used when a call has no own code. */
    public static final int DEFAULT_CODE = 0;

    public static TabsService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof TabsService) {
            return (TabsService) local;
        }
        return new TabsServiceProxy(binder);
    }
}
