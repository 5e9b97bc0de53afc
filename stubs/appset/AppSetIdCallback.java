// Stand-in for Google Play services' app set ID callback binder (IAppSetIdCallback.Stub), which is
// not served: it would complete result with the app set ID sent back by the service. There is no
// Play services process, so nothing ever calls it.
package appset;

import android.os.Binder;

import tasks.TaskResultSource;

public class AppSetIdCallback extends Binder {
    public final TaskResultSource result;

    public AppSetIdCallback(TaskResultSource result) {
        this.result = result;
    }
}
