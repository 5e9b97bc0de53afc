package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the fetcher that reads a local uri (Glide's UriLoader.LocalUriFetcherFactory, whose
 * method is named build there).
 */
public interface UriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
