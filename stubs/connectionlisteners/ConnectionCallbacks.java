// Stand-in for Google Play services' connection callbacks (BaseGmsClient.BaseConnectionCallbacks),
// which are not served: told when a client connects and when its connection is suspended.
package connectionlisteners;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
