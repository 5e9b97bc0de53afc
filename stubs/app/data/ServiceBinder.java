// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import android.os.RemoteException;

public interface ServiceBinder {
    void sendCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
