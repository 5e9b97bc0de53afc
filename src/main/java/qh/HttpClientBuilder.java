package qh;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The settings of a new client, started from an existing one: a disk cache and the connect, read
 * and write timeouts in milliseconds (0 keeps the base client's).
 */
public final class HttpClientBuilder {
    public final HttpClient base;
    public HttpCache cache;
    public Object internalCache;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientBuilder(HttpClient base) {
        this.base = base;
    }

    public final OkHttpClient build() {
        OkHttpClient.Builder builder = base.client.newBuilder();
        if (cache != null) {
            builder.cache(cache.cache);
        }
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout > 0) {
            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }
}
