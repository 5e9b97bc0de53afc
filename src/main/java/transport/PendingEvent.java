/*
 * A value holder whose constructor stores each argument unchanged in a final field. The payload
 * and extras map are kept as the same objects the caller passed, not copies. code is a boxed
 * Integer and may be null.
 */
package transport;

import java.util.Map;

/**
 * An event ready to be scheduled: name, encoded payload, times and extras.
 */
public final class PendingEvent {
    public final String transportName;
    public final PayloadBytes payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer code;
    public final Map<String, String> extras;

    public PendingEvent(String transportName, PayloadBytes payload, long eventMillis, long uptimeMillis, Integer code, Map<String, String> extras) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.extras = extras;
    }
}
