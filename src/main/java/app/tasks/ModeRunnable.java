package app.tasks;

import app.lifecycle.ForegroundTracker;

/**
 * Delayed check posted by ForegroundTracker 500 ms after an activity pauses (mode 4). If no
 * activity resumed in between, the app has left the foreground and counts as not resumed again.
 */
public final class ModeRunnable implements Runnable {
    public final int mode;
    public final ForegroundTracker tracker;

    public ModeRunnable(int mode, ForegroundTracker tracker) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        if (tracker.paused && tracker.hasResumed) {
            tracker.hasResumed = false;
        }
    }
}
