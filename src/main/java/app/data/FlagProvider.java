package app.data;

/**
 * Supplies the current value of one configuration flag.
 */
public interface FlagProvider {
    Object getValue();
}
