package app.loader;

/**
 * Makes a model loader; it may ask the registry for the loaders it builds on.
 */
public interface ModelFactory {
    ModelLoader build(LoaderRegistry registry);

    /** Called when the factory is removed from the registry; releases what it holds. */
    default void teardown() {
    }
}
