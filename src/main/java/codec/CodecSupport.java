package codec;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The audio encodings the device's decoders support.
 */
public final class CodecSupport {
    public final Set<Integer> encodings = new LinkedHashSet<>();

    public static void applyEncodings(CodecSupport support, List encodings) {
        for (Object encoding : encodings) {
            support.encodings.add((Integer) encoding);
        }
    }
}
