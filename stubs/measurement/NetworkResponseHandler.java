// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: handles the answer of an upload to the measurement server. There are no uploads.
package measurement;

import java.util.Map;

public class NetworkResponseHandler {
    public void handleResponse(String url, int responseCode, Throwable error, byte[] response, Map headers) {
    }
}
