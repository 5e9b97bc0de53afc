package error;

/**
 * A request that failed: no connection, a timeout, or an HTTP status other than 2xx (code, 0 when
 * no reply came).
 */
public class RequestError extends Exception {
    public final int code;

    public RequestError(String message, int code) {
        super(message);
        this.code = code;
    }

    public RequestError(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        this.code = 0;
    }
}
