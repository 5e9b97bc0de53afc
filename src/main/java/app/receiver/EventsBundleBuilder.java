package app.receiver;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;

/**
 * The bundle handed to the receiver service: event kind, app id and, for custom events, the
 * events as a JSON array. Null when there are no custom events to send.
 */
public final class EventsBundleBuilder {

    public static Bundle build(ConnectRequest request, String applicationId, List events) {
        Bundle bundle = new Bundle();
        bundle.putString("event", request.toString());
        bundle.putString("app_id", applicationId);
        if (request == ConnectRequest.CUSTOM_APP_EVENTS) {
            if (events == null || events.isEmpty()) {
                return null;
            }
            JSONArray array = new JSONArray();
            for (Object event : events) {
                array.put(event.toString());
            }
            bundle.putString("custom_events", array.toString());
        }
        return bundle;
    }
}
