package sync;

/**
 * Plain mutable defaults; each instance can be changed on its own.
 */
public final class RequestConfig {
    public int connectTimeout = 10;
    public int readTimeout = 10;
    public int maxRetries = 3;
    public int retryDelay = 2;
    public boolean loggingEnabled = false;

    public int threadCount = 4;


}
