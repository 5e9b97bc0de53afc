package download;

/**
 * A queued download: what its builder said, plus who hears of its progress (a ProgressListener)
 * and of its end (a DownloadListener).
 */
public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final Priority priority;
    public final Object tag;
    public Object progressListener;
    public Object downloadListener;
    public volatile boolean cancelled;

    public DownloadRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.priority = builder.priority;
        this.tag = builder.tag;
    }
}
