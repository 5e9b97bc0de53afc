/*
 * Runs a RequestBuilder's GET on a shared single-thread executor: it adds the query parameters to
 * the URL, runs the call on the shared OkHttp client, parses the body as a JSON object and posts
 * onResponse or onError to the main thread. Every failure, whether a bad URL, a non-2xx status or
 * a body that is not a JSON object, ends in onError.
 */
package networking;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.PromoCheckListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a built GET request off the main thread and hands the JSON object reply (or the failure)
 * to the listener on the main thread.
 */
public final class HttpRequest {
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * One worker thread, so requests run one at a time in the order execute was called.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final RequestBuilder request;

    public HttpRequest(RequestBuilder request) {
        this.request = request;
    }

    public final void execute(final PromoCheckListener listener) {
        executor.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                HttpUrl parsed = HttpUrl.parse(request.url);
                if (parsed == null) throw new IllegalArgumentException("bad url " + request.url);
                HttpUrl.Builder url = parsed.newBuilder();
                for (Map.Entry<String, String> parameter : request.queryParameters.entrySet()) {
                    url.addQueryParameter(parameter.getKey(), parameter.getValue());
                }
                try (Response response = client.newCall(new Request.Builder().url(url.build()).get().build()).execute()) {
                    String body = response.body() != null ? response.body().string() : "";
                    // The body is read before the status check; a non-2xx reply throws here, so a
                    // 404 reaches onError as "HTTP 404".
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                    final JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                }
            } catch (final Exception e) {
                // String.valueOf turns a null exception message into the text "null", so onError
                // never gets null.
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }
        });
    }
}
