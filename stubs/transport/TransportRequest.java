// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package transport;

import java.io.IOException;
import java.io.Writer;

public class TransportRequest {
    public int readTimeout = 40000;
    public Encoder encoder;

    public interface Encoder {
        void encode(Object body, Writer writer) throws serialization.EncodingException, IOException;
    }
}
