/*
 * Refuses server pushes on an HTTP/2 connection.
 */
package d5;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.PushObserver;
import okio.BufferedSource;

/**
 * The default HTTP/2 push observer: every pushed stream is cancelled and its data skipped.
 */
public final class DefaultHandler implements PushObserver {

    @Override
    public boolean onRequest(int streamId, List<Header> requestHeaders) {
        // Returning true cancels the pushed stream, so no push is ever accepted.
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean last) {
        return true;
    }

    @Override
    public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException {
        // Pushed bytes still arrive on the shared connection and must be consumed. Skipping them
        // keeps the reader positioned at the next frame.
        source.skip(byteCount);
        return true;
    }

    @Override
    public void onReset(int streamId, ErrorCode errorCode) {
    }
}
