/*
 * Runnable that applies a consent change to a MeasurementFrontend in a fixed order. It stores the
 * consent entry, resets data with false and the given timestamp, applies the change with count and
 * time passing true, and calls c9_2.b. Only when CONSENT_NOTIFICATION is enabled in the runtime
 * config does it call notifyConsentChange with the entry and nextEntry.
 */
package app.data;

import com.google.android.gms.internal.measurement.c9_2;

public final class EventBatchTask implements Runnable {
    public final ConsentState entry;
    public final boolean isCurrent;
    public final long timestamp;
    public final MeasurementFrontend owner;
    public final ConsentState nextEntry;
    public final int count;
    public final long time;

    public EventBatchTask(MeasurementFrontend owner, ConsentState entry, long timestamp, int count, long time, boolean isCurrent, ConsentState nextEntry) {
        this.owner = owner;
        this.entry = entry;
        this.timestamp = timestamp;
        this.count = count;
        this.time = time;
        this.isCurrent = isCurrent;
        this.nextEntry = nextEntry;
    }

    @Override
    public final void run() {
        this.owner.applyConsent(this.entry);
        // This reset is the step EventBatchTaskNoFlag leaves out; that class also passes false
        // where this one passes true.
        this.owner.resetData(false, this.timestamp);
        MeasurementFrontend.applyConsentChange(owner, entry, count, time, true, isCurrent);
        c9_2.b();
        if (((MeasurementRuntime) this.owner.runtime).config.isEnabled(null, FlagRegistry.CONSENT_NOTIFICATION)) {
            MeasurementFrontend.notifyConsentChange(this.owner, this.entry, this.nextEntry);
        }
    }
}
