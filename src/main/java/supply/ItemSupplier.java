package supply;

/**
 * Makes a new item each time it is asked.
 */
public interface ItemSupplier {
    Object create();
}
