// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import android.content.ComponentName;

public class ServiceClient {
    public ServiceBinder binder;
    public Object runtime;

    public void markActive() {
    }

    public static void handleDisconnected(ServiceClient client, ComponentName name) {
        if (client != null) {
            client.binder = null;
        }
    }
}
