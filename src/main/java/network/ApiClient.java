package network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galvator.libs.FrameworkApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import app.coroutines.CoroutineHelpers;
import app.storage.DiskCacheWrapper;
import app.util2.MediaUtils;
import callbacks.Callback;
import error.RequestError;
import network.callback.RowsResponseCallback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import p3.HttpClientHolder;
import p3.NetworkSetup;
import request.PendingRequest;
import response.JsonResponseListener;
import util.StringUtils;

/**
 * The app's server transport. A request is a Bundle of string fields (always "tag" and "a") sent
 * as a form POST to the given address, or as multipart when it carries files ("file1".. with
 * "count"). It runs on the request pool, in priority order, through the shared client that
 * FrameworkApplication builds, and the JSON reply reaches the listener on the main thread:
 * - a CoroutineHelpers listener gets a paged reply {total_pages, total_rows, rows} as
 *   onJsonResult(total_pages, total_rows, rows), and failures as onMessage;
 * - a MediaUtils listener gets onEmpty when the request starts, the whole reply in
 *   onJsonReceived (failures in onTextFailed), and the single object in onJsonResult(object, hasResult): rows[0] when rows come, no result for
 *   {} (failures in onTextReceived);
 * - a StringUtils listener (uploads) gets onProgress while the files go out, then onSuccess with
 *   the reply or onFailure.
 * A reply that is not a JSON object counts as no reply ("404"). The listener reads "error" itself.
 * Every form the callers use (fetch, get, send, sendRequest, submit, post, execute, upload ...)
 * goes through enqueue() below.
 */
public class ApiClient {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicLong sequence = new AtomicLong();

    /**
     * A paged request: the reply goes to listener as rows, and each callback's onComplete runs
     * once the reply has come.
     */
    public static void request(String url, Bundle params, RequestPriority priority, CoroutineHelpers listener, Callback... callbacks) {
        if (listener != null) {
            // onReset shows the screen's loading state, so it runs on the main thread, before
            // the reply is handed over there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onReset();
            } else {
                mainHandler.post(listener::onReset);
            }
        }
        enqueue(url, params, null, priority, new RowsResponseCallback(System.nanoTime(), url, new PendingRequest(url), false, null, first(callbacks), listener), null);
    }

    /**
     * A single-object request: the reply goes to listener whole and as its object.
     */
    public static void request(String url, Bundle params, RequestPriority priority, MediaUtils listener, Callback... callbacks) {
        requestText(url, params, priority, listener, callbacks);
    }

    public static void requestText(String url, Bundle params, RequestPriority priority, final MediaUtils listener, Callback... callbacks) {
        if (listener != null) {
            // onEmpty shows the screen's loading state (and lets the listener start afresh), on
            // the main thread, before the reply is handed over there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onEmpty();
            } else {
                mainHandler.post(listener::onEmpty);
            }
        }
        final DiskCacheWrapper single = new DiskCacheWrapper(System.nanoTime(), url, new PendingRequest(url), first(callbacks), listener);
        enqueue(url, params, null, priority, new JsonResponseListener() {
            @Override
            public void handleResponse(JSONObject response) {
                if (listener != null) {
                    if (response != null) {
                        listener.onJsonReceived(response);
                    } else {
                        listener.onTextFailed("404");
                    }
                }
                single.handleResponse(response);
            }

            @Override
            public void onFailure(RequestError error) {
                if (listener != null) {
                    listener.onTextFailed(error.getMessage());
                }
                single.onFailure(error);
            }
        }, null);
    }

    /**
     * A multipart upload: params as form fields and each entry of files (key "file1".., value a
     * local path) as a file part under its key.
     */
    public static void requestWithExtras(String url, Bundle params, Bundle files, RequestPriority priority, final StringUtils listener) {
        enqueue(url, params, files, priority, new JsonResponseListener() {
            @Override
            public void handleResponse(JSONObject response) {
                if (listener == null) {
                    return;
                }
                if (response != null) {
                    listener.onSuccess(response);
                } else {
                    listener.onFailure("404");
                }
            }

            @Override
            public void onFailure(RequestError error) {
                if (listener != null) {
                    listener.onFailure(error.getMessage());
                }
            }
        }, listener);
    }

    public static void fetch(String url, Bundle params, RequestPriority priority, CoroutineHelpers listener) {
        request(url, params, priority, listener);
    }

    public static void get(String url, Bundle params, RequestPriority priority, CoroutineHelpers listener) {
        request(url, params, priority, listener);
    }

    public static void sendRequest(String url, Bundle params, RequestPriority priority, CoroutineHelpers listener) {
        request(url, params, priority, listener);
    }

    public static void send(String url, Bundle params, RequestPriority priority, CoroutineHelpers listener) {
        request(url, params, priority, listener);
    }

    public static void send(String url, Bundle params, RequestPriority priority, MediaUtils listener) {
        requestText(url, params, priority, listener);
    }

    public static void submit(String url, Bundle params, RequestPriority priority, MediaUtils listener) {
        requestText(url, params, priority, listener);
    }

    public static void post(String url, Bundle params, RequestPriority priority, MediaUtils listener) {
        requestText(url, params, priority, listener);
    }

    public static void execute(String url, Bundle params, RequestPriority priority, MediaUtils listener) {
        requestText(url, params, priority, listener);
    }

    public static void upload(String url, Bundle params, Bundle files, RequestPriority priority, StringUtils listener) {
        requestWithExtras(url, params, files, priority, listener);
    }

    /**
     * The full path of a file kept in the app's files folder, or "" for no name.
     */
    public static String resolvePath(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return "";
        }
        return new File(FrameworkApplication.getContext().getFilesDir(), fileName).getPath();
    }

    private static Callback first(Callback[] callbacks) {
        return callbacks != null && callbacks.length > 0 ? callbacks[0] : null;
    }

    /**
     * The one path: queue the call, run it on the request pool, hand the outcome to listener on
     * the main thread.
     */
    private static void enqueue(String url, Bundle params, Bundle files, RequestPriority priority, final JsonResponseListener listener, final StringUtils progress) {
        final Request request = new Request.Builder().url(url).post(body(params, files, progress)).build();
        NetworkSetup.executor().execute(new Call(priority, request, listener));
    }

    private static RequestBody body(Bundle params, Bundle files, final StringUtils progress) {
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if (value != null) {
                        form.add(key, String.valueOf(value));
                    }
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    multipart.addFormDataPart(key, String.valueOf(value));
                }
            }
        }
        for (String key : files.keySet()) {
            String path = files.getString(key);
            if (path == null) {
                continue;
            }
            File file = new File(path);
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(mimeType(file.getName())), file));
        }
        final RequestBody body = multipart.build();
        if (progress == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                Sink counting = new ForwardingSink(sink) {
                    long sent;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        final long now = sent;
                        mainHandler.post(() -> progress.onProgress(now, total));
                    }
                };
                BufferedSink buffered = Okio.buffer(counting);
                body.writeTo(buffered);
                buffered.flush();
            }
        };
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    /**
     * One queued call. Higher priorities run first, and calls of one priority in the order they
     * came.
     */
    private static final class Call implements Runnable, Comparable<Call> {
        final RequestPriority priority;
        final long order = sequence.incrementAndGet();
        final Request request;
        final JsonResponseListener listener;

        Call(RequestPriority priority, Request request, JsonResponseListener listener) {
            this.priority = priority != null ? priority : RequestPriority.MEDIUM;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public int compareTo(Call other) {
            int byPriority = other.priority.ordinal() - priority.ordinal();
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            JSONObject reply = null;
            RequestError failure = null;
            try (Response response = HttpClientHolder.get().client.newCall(request).execute()) {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : "";
                if (!response.isSuccessful()) {
                    failure = new RequestError("HTTP " + response.code(), response.code());
                } else {
                    Object value;
                    try {
                        value = text.trim().isEmpty() ? null : new JSONTokener(text).nextValue();
                    } catch (JSONException notJson) {
                        value = null;
                    }
                    reply = value instanceof JSONObject ? (JSONObject) value : null;
                }
            } catch (Exception e) {
                failure = new RequestError(e);
            }
            if (listener == null) {
                return;
            }
            final JSONObject result = reply;
            final RequestError error = failure;
            mainHandler.post(() -> {
                if (error != null) {
                    listener.onFailure(error);
                } else {
                    listener.handleResponse(result);
                }
            });
        }
    }
}
