package http;

import okhttp3.ResponseBody;

/**
 * An HTTP response whose body is read as a stream.
 */
public class HttpResponse {
    public ResponseBody body;

    public HttpResponse(ResponseBody body) {
        this.body = body;
    }
}
