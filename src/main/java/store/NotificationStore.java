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

    /** Whether a notification with the same nid is stored as seen. */
    public synchronized boolean isSeen(NotificationPayload payload) {
        for (NotificationPayload stored : payloads) {
            if (stored.nid != null && stored.nid.equals(payload.nid) && stored.seen == 1) {
                return true;
            }
        }
        return false;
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
