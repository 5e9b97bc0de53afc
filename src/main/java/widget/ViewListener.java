package widget;

/**
 * Binds data to the views it watches.
 */
public interface ViewListener {
    void bindData(Object input);
}
