package fragments;

/**
 * One fragment transition step (show, hide, add, remove) a controller runs.
 */
public interface Operation {
}
