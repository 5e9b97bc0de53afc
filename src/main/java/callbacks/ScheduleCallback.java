package callbacks;

import android.util.Log;

/**
 * Told when a logged event was scheduled (null) or failed to be. Kind 20: the sender does not
 * wait for the result, a failure is only logged.
 */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public final void onSchedule(Exception error) {
        if (error != null) {
            Log.w("EventScheduler", "event not scheduled", error);
        }
    }
}
