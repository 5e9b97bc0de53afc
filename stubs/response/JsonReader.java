// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package response;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonReader {
    public long delayMillis;

    /** Reads the server's wait time (nextRequestWaitMillis) from a JSON reply. */
    public static JsonReader parse(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        JsonReader result = new JsonReader();
        try {
            result.delayMillis = new JSONObject(sb.toString()).optLong("nextRequestWaitMillis", 0L);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return result;
    }
}
