package util;

/**
 * Work that produces a value when run (inside a guarded section).
 */
public interface DataLoader {
    Object compute();
}
