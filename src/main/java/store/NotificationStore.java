package store;

import java.util.ArrayList;
import java.util.List;

import app.notify.NotificationPayload;

/**
 * The notifications received while the app runs, newest last. save() replaces an entry with the
 * same nid.
 */
public final class NotificationStore {
    private static NotificationStore instance;

    public final List<NotificationPayload> payloads = new ArrayList<>();

    public static synchronized NotificationStore getInstance() {
        if (instance == null) {
            instance = new NotificationStore();
        }
        return instance;
    }

    public synchronized void add(NotificationPayload payload) {
        payloads.add(payload);
    }

    public synchronized void save(NotificationPayload payload) {
        for (int i = 0; i < payloads.size(); i++) {
            String nid = payloads.get(i).nid;
            if (nid != null && nid.equals(payload.nid)) {
                payloads.set(i, payload);
                return;
            }
        }
        payloads.add(payload);
    }
}
