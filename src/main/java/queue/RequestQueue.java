/*
 * Queues file downloads on a shared three-thread pool. add() only hands the request to the pool.
 * download() then builds an OkHttp client with the configured timeouts, streams the response body
 * to disk and reports through the request's listeners, deleting the partial file on any failure.
 */
package queue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import config.DownloadConfig;

import download.DownloadListener;
import download.DownloadRequest;
import download.ProgressListener;

import errors.DownloadError;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs downloads in the background, a few at a time: each GETs its URL into dirPath/fileName,
 * reporting progress and then completion or the error.
 */
public final class RequestQueue {
    /**
     * Created lazily by the synchronized getInstance, so all callers share one pool.
     */
    private static RequestQueue instance;

    /**
     * At most three downloads run at once, and further ones wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void add(final DownloadRequest request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        });
    }

    private static void download(DownloadRequest request) {
        DownloadConfig config = DownloadConfig.getInstance();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .build();
        File dir = new File(request.dirPath);
        File target = new File(dir, request.fileName);
        try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is turned into an IOException, so it ends in
            // onError like a network failure.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // contentLength is -1 when the server sends no length, so progress listeners must
            // handle an unknown total.
            long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Cancellation is checked once per read chunk, so a request cancelled mid-read
                    // stops before the next write and its file is deleted.
                    if (request.cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    // Each read yields up to 8192 bytes, so a 20000-byte body gives at least three
                    // progress calls, the last with written 20000.
                    if (request.progressListener instanceof ProgressListener) {
                        ((ProgressListener) request.progressListener).onProgress(written, total);
                    }
                }
            }
            if (request.downloadListener instanceof DownloadListener) {
                ((DownloadListener) request.downloadListener).onDownloadComplete();
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            if (request.downloadListener instanceof DownloadListener) {
                ((DownloadListener) request.downloadListener).onError(new DownloadError("Error downloading " + request.url, e));
            }
        }
    }
}
