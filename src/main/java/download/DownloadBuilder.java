package download;

/**
 * What to download (url) and where to put it (dirPath/fileName), with its priority and tag.
 */
public final class DownloadBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Priority priority = Priority.MEDIUM;
    public Object tag;

    public DownloadBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
