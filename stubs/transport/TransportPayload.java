// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package transport;

import java.net.URL;

public class TransportPayload {
    public URL url;
    public String apiKey;
    public Object body;
}
