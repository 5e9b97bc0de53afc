// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: told when a request to the measurement server is answered.
package measurement;

import java.util.Map;

public interface RequestCallback {
    void onNetworkResponse(String url, int responseCode, Throwable error, byte[] response, Map headers);
}
