package p3;

import qh.HttpClient;

/**
 * The shared HTTP client that FrameworkApplication sets at start. Until then a plain client
 * stands in.
 */
public final class HttpClientHolder {
    public static HttpClient client;

    private HttpClientHolder() {
    }

    public static synchronized HttpClient get() {
        if (client == null) {
            client = new HttpClient();
        }
        return client;
    }
}
