// Stand-in for Google Play services' BaseGmsClient (renamed apiclient.BaseServiceClient in the app),
// which is not rebuilt. It never connects: there is no Play services process, so no service.
package apiclient;

import android.os.IInterface;

public class BaseServiceClient extends ApiClient {
    public IInterface getService() {
        throw new IllegalStateException("Not connected: Google Play services is not available");
    }
}
