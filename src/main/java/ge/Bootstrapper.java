package ge;

/**
 * Created once at application start after the server URLs are set; nothing is read from it.
 */
public final class Bootstrapper {
    public Bootstrapper() {
    }
}
