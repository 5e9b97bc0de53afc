// Stand-in for Google Play services' RemoteCall (renamed remote.RemoteCallback in the app), which is
// not rebuilt: the call made on a connected service client, completing a task with its result.
package remote;

import apiclient.ApiClient;

public interface RemoteCallback {
    void onRequestCompleted(ApiClient client, Object result);
}
