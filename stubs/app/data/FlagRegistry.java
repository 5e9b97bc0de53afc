// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List ALL_FLAGS = new ArrayList();
    public static final List flags = ALL_FLAGS;
    public static final Object CONSENT_NOTIFICATION = new Object();
    /** Session start: the consent step, the "_aib" parameter and the "_ssr" referrer event. */
    public static final Object SESSION_CONSENT = new Object();
    public static final Object SESSION_BACKGROUND_PARAM = new Object();
    public static final Object SESSION_REFERRER = new Object();

    /** Upload batching caps (DiskCacheWrapper.tryAddEntry): bytes per batch and bundles per batch. */
    public static final Flag maxBatchBytes = new Flag(65536);
    public static final Flag maxBatchCount = new Flag(100);

    private FlagRegistry() {}

    /** A flag with its default value; get(override) gives the override when there is one. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
