package ads2;

import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.y61;

import app.ui.LayoutBinding;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

// Generates a unique session ID and holds shared SDK components
public final class SessionIdentity {

    // Eagerly created singleton instance
    public static final SessionIdentity INSTANCE;
    /**
     * Decimal form of the first 8 bytes of MD5 over the UUID's low bits, then its high bits. It is
     * read as unsigned, so it is never negative.
     */
    public final String sessionId; // Unique session identifier (MD5-based UUID hash)
    public final qt sdk;
    public final LayoutBinding codecs;
    public final wt settings;
    public final Random random; // Random number generator

    static {
        try {
            // Built once when the class loads, so every user shares this sessionId, these
            // components and one Random.
            INSTANCE = new SessionIdentity();
        } catch (NoSuchAlgorithmException e) {
            // A static initializer cannot throw a checked exception. Wrapping it makes class
            // loading fail with ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    // Initializes all identity components
    public SessionIdentity() throws NoSuchAlgorithmException {
        this.sdk = new qt();
        this.codecs = new LayoutBinding(
                new ClientProvider(),
                new y61(1),
                new y61(0),
                new y61(2),
                new xl(0),
                new y61(4),
                new y61(3));

        UUID uuid = UUID.randomUUID();
        // toByteArray gives the shortest two's-complement form, so each array is 1 to 8 bytes long
        // and the digest input length varies.
        byte[] lowerBytes = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] upperBytes = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();

        // Initialize with the decimal representation as fallback
        String sessionIdHash = new BigInteger(1, lowerBytes).toString();

        // Hash the UUID bits with MD5; the loop repeats the same hash on the same input
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(lowerBytes);
                digest.update(upperBytes);

                // Extract first 8 bytes (64 bits) of the 128-bit MD5 hash
                byte[] truncatedHash = new byte[Long.BYTES];
                // MD5 gives 16 bytes and only the leading 8 are kept, so the ID stays within 64
                // bits (at most 20 decimal digits).
                System.arraycopy(digest.digest(), 0, truncatedHash, 0, Long.BYTES);

                // Convert to decimal string
                sessionIdHash = new BigInteger(1, truncatedHash).toString();
            } catch (NoSuchAlgorithmException e) {
                // Should not happen as MD5 is required by all Java implementations
                // If it does happen, keep the previous value
            }
        }

        this.sessionId = sessionIdHash;
        this.settings = new wt(0, 240304000, true, false);
        this.random = new Random();
    }
}
