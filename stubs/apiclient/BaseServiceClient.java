// Stand-in for Google Play services' BaseGmsClient (renamed apiclient.BaseServiceClient in the app),
// which is not rebuilt. It never connects: there is no Play services process, so no service.
package apiclient;

import android.os.IInterface;

public class BaseServiceClient extends ApiClient {
    public connectionlisteners.ConnectionFailureListener failedListener;

    /** The scopes the client asks for: none. */
    public java.util.Set getScopes() {
        return java.util.Collections.emptySet();
    }

    /** Fetches the bound service after a successful binding; there is never one here. */
    public void getRemoteService(Object accountAccessor, java.util.Set scopes) {
    }

    public IInterface getService() {
        throw new IllegalStateException("Not connected: Google Play services is not available");
    }
}
