package app.loader;

/**
 * A registered factory for one model class and one data class.
 */
public final class LoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final ModelFactory factory;

    public LoaderEntry(Class modelClass, Class dataClass, ModelFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
