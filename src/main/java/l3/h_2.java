/*
 * Runs one queued GET on the calling thread with a shared OkHttp client, parses the reply body as
 * a JSON array and posts it to the main thread, where deliver hands it to whichever listener type
 * s holds. Failures are only logged, so the listener hears nothing. s is read when deliver runs,
 * not when the request starts.
 */
package l3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;

import app.feed.ui.StatesLoader;
import app.gallery.CityLocationCallback;
import ads.signal.CallbackRouter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One queued GET request. The reply is read as a JSON array (z = 3) and handed on the main thread
 * to s, the listener of the address sheet that asked for it: countries (CallbackRouter), states
 * (StatesLoader) or cities (CityLocationCallback).
 */
public final class h_2 implements Runnable {
    /**
     * One client serves every request, so they share its connection pool and threads.
     */
    public static final OkHttpClient client = new OkHttpClient();
    public final e_2 request;
    public int z;
    public Object s;

    public h_2(e_2 request) {
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            Request.Builder builder = new Request.Builder().url(request.url).get();
            for (java.util.Map.Entry<String, String> header : request.headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            // try-with-resources closes the response, and with it the body, on every path,
            // including the early return below.
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Log.w("h_2", "request failed: " + response.code() + " " + request.url);
                    return;
                }
                // string() reads the whole body at once; a reply that is not a JSON array throws
                // and ends in the catch.
                final JSONArray array = new JSONArray(response.body().string());
                new Handler(Looper.getMainLooper()).post(() -> deliver(array));
            }
        } catch (Exception e) {
            Log.w("h_2", "request failed: " + request.url, e);
        }
    }

    public final void deliver(JSONArray array) {
        Object listener = s;
        // A listener of none of these three types gets nothing.
        if (listener instanceof CityLocationCallback) {
            ((CityLocationCallback) listener).onArrayLoaded(array);
        } else if (listener instanceof StatesLoader) {
            ((StatesLoader) listener).onStatesLoaded(array);
        } else if (listener instanceof CallbackRouter) {
            ((CallbackRouter) listener).onJsonArrayLoaded(array);
        }
    }
}
