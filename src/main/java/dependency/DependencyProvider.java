package dependency;

/**
 * Gives an instance when asked (a javax.inject Provider).
 */
public interface DependencyProvider {
    Object get();
}
