package qh;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: holds the OkHttp client that every request goes through.
 */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        this.client = new OkHttpClient();
    }

    /**
     * A client with the builder's cache and timeouts.
     */
    public HttpClient(HttpClientBuilder builder) {
        this.client = builder.build();
    }
}
