package app.loader;

/**
 * Glide's UriLoader (local content, file and resource uris) as one of the registry's loaders;
 * the factory makes each uri's fetcher.
 */
public class UriLoader extends com.bumptech.glide.load.model.UriLoader implements ModelLoader {

    public UriLoader(UriFetcherFactory factory) {
        super(factory::buildFetcher);
    }
}
