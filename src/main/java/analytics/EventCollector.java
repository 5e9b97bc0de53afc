package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a player's analytics events (ExoPlayer's AnalyticsCollector): each gets a stamp and an
 * event id, and goes to the registered listeners.
 */
public class EventCollector {
    public final List<Listener> listeners = new ArrayList<>();
    public long positionMs;

    public EventStamp createEventStamp() {
        return new EventStamp(SystemClock.elapsedRealtime(), positionMs);
    }

    public void sendEvent(EventStamp stamp, int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(stamp, eventId, event);
        }
    }

    public interface Listener {
        void onEvent(EventStamp stamp, int eventId, Object event);
    }
}
