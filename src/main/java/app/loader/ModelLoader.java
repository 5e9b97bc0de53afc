package app.loader;

/**
 * A Glide model loader made by this registry's factories.
 */
public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader {
}
