package routing;

/**
 * A media route provider known to the router, by its id.
 */
public class ProviderInfo {
    public final String id;

    public ProviderInfo(String id) {
        this.id = id;
    }
}
