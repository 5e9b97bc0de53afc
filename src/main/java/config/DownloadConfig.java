package config;

/**
 * The downloader's settings: connect and read timeouts (ms).
 */
public final class DownloadConfig {
    private static DownloadConfig instance;

    public int connectTimeout = 20000;
    public int readTimeout = 20000;

    public static synchronized DownloadConfig getInstance() {
        if (instance == null) {
            instance = new DownloadConfig();
        }
        return instance;
    }
}
