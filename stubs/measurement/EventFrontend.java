// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: the front end events are logged through. Nothing is measured here.
package measurement;

import android.os.Bundle;

public class EventFrontend {
    public final Object service;

    public EventFrontend(Object service) {
        this.service = service;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
