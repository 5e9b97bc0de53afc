package responses;

import http.HttpResponse;

/**
 * Keeps a response whose body still has to be drained or closed.
 */
public final class ResponseHolder {
    public final HttpResponse response;

    public ResponseHolder(HttpResponse response) {
        this.response = response;
    }
}
