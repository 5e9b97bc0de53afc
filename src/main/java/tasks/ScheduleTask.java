package tasks;

import callbacks.ScheduleCallback;

import scheduling.EventScheduler;

import transport.LogEvent;
import transport.PendingEvent;

/**
 * Runs on the event scheduler's executor. Kind 1: hand the event to the scheduler, then tell the
 * callback (null: no error).
 */
public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final LogEvent destination;
    public final ScheduleCallback callback;
    public final PendingEvent event;
    public final int kind;

    public ScheduleTask(EventScheduler scheduler, LogEvent destination, ScheduleCallback callback, PendingEvent event, int kind) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            scheduler.schedule(destination, event);
            callback.onSchedule(null);
        } catch (Exception e) {
            callback.onSchedule(e);
        }
    }
}
