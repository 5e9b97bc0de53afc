package components;

/**
 * A component registered with the app's component container.
 */
public interface Component {
}
