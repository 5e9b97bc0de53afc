package http;

import okhttp3.HttpUrl;

/**
 * A parsed http or https URL (OkHttp's HttpUrl).
 */
public final class GalleryFragment {
    public final HttpUrl url;

    public GalleryFragment(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
