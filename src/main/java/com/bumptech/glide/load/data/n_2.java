package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Glide's StreamLocalUriFetcher (a content uri opened as a stream) under the name the app's
 * fetcher factory uses.
 */
public class n_2 extends StreamLocalUriFetcher implements e_2<java.io.InputStream> {

    public n_2(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
