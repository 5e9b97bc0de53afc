/*
 * Attaches one throwable to another as suppressed, after checking that both are non-null.
 */
package app.util3;

import analytics.AnalyticsLogger;
import vg.ExceptionSuppressor;

public class SuppressAwareStrategy extends ExceptionSuppressor {
    @Override // ExceptionSuppressor
    public final void addSuppressed(Throwable cause, Throwable exception) {
        AnalyticsLogger.checkNotNull(cause, "cause");
        AnalyticsLogger.checkNotNull(exception, "exception");
        Integer num = SdkVersion.value;
        // Throwable.addSuppressed is used when SdkVersion.value is null or at least 19; below 19,
        // the superclass handles it.
        if (!(num == null || num.intValue() >= 19)) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
