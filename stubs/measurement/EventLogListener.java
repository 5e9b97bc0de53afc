// Stand-in for a Google Analytics for Firebase (measurement) SDK interface (renamed
// measurement.EventLogListener in the app), which is not rebuilt: told of events logged with
// their parameters.
package measurement;

import android.os.Bundle;

public interface EventLogListener {
    void logError(String name, Bundle params);
}
