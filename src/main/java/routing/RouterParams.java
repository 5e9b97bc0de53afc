package routing;

/**
 * The router's settings: whether it is enabled.
 */
public class RouterParams {
    public boolean enabled;
}
