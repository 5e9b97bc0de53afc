/*
 * Runnable that applies a consent change to a MeasurementFrontend without resetting data. It
 * stores the entry, applies the change with count and timestamp passing false, and calls c9_2.b.
 * Only when CONSENT_NOTIFICATION is enabled does it call notifyConsentChange with the entry and
 * nextEntry.
 */
package app.data;

import com.google.android.gms.internal.measurement.c9_2;

public final class EventBatchTaskNoFlag implements Runnable {
    public final ConsentState entry;
    public final boolean isCurrent;
    public final MeasurementFrontend owner;

    public final ConsentState nextEntry;
    public final int count;
    public final long timestamp;


    public EventBatchTaskNoFlag(MeasurementFrontend owner, ConsentState entry, int count, long timestamp, boolean isCurrent, ConsentState nextEntry) {
        this.owner = owner;
        this.entry = entry;
        this.count = count;
        this.timestamp = timestamp;
        this.isCurrent = isCurrent;
        this.nextEntry = nextEntry;
    }

    @Override
    public final void run() {
        this.owner.applyConsent(this.entry);
        MeasurementFrontend.applyConsentChange(owner, entry, count, timestamp, false, isCurrent);
        c9_2.b();
        if (((MeasurementRuntime) this.owner.runtime).config.isEnabled(null, FlagRegistry.CONSENT_NOTIFICATION)) {
            MeasurementFrontend.notifyConsentChange(this.owner, this.entry, this.nextEntry);
        }
    }
}
