package events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * App events waiting to be sent, per app id and access token (the Facebook SDK's event
 * collection).
 */
public final class PendingEvents {
    private final Map<Object, List<Object>> events = new HashMap<>();

    public synchronized void add(Object key, Object event) {
        List<Object> list = events.get(key);
        if (list == null) {
            list = new ArrayList<>();
            events.put(key, list);
        }
        list.add(event);
    }

    public synchronized Set<Object> keySet() {
        return events.keySet();
    }

    public synchronized int getEventCount() {
        int count = 0;
        for (List<Object> list : events.values()) {
            count += list.size();
        }
        return count;
    }
}
