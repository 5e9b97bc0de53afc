// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: told of events the service logs.
package measurement;

import android.os.Bundle;

public interface ServiceCallback {
    void logError(String name, Bundle params);
}
