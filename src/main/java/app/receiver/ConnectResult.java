package app.receiver;

/**
 * How sending events to the receiver service ended.
 */
public enum ConnectResult {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
