package registry;

/**
 * The event transport's registry of upload backends.
 */
public interface ServiceRegistry {
}
