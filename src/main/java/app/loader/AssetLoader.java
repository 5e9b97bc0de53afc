package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;

/**
 * Glide's AssetUriLoader (file:///android_asset/ uris) as one of the registry's loaders.
 */
public class AssetLoader extends AssetUriLoader implements ModelLoader {

    public AssetLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherFactory factory) {
        super(assetManager, factory);
    }
}
