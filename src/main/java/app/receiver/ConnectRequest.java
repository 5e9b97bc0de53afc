package app.receiver;

/**
 * What is sent to the on-device ads receiver service: an install event or custom app events.
 */
public enum ConnectRequest {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENT");

    public final String eventType;

    ConnectRequest(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return eventType;
    }
}
