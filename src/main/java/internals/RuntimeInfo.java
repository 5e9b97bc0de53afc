package internals;

/**
 * Facts about the running VM that the dispatchers size themselves by.
 */
public final class RuntimeInfo {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private RuntimeInfo() {}
}
