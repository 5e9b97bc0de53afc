package transport;

import scheduling.EventScheduler;

import time.Clock;

/**
 * The event transport runtime: its clocks (wall and uptime) and its scheduler.
 */
public final class HomeFragment implements EventSender {
    public final Object eventClock;
    public final Object uptimeClock;
    public final Object scheduler;

    public HomeFragment(Clock eventClock, Clock uptimeClock, EventScheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
