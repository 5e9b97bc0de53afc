package download;

import errors.DownloadError;

/**
 * Told when a download finished or failed.
 */
public interface DownloadListener {
    void onDownloadComplete();

    void onError(DownloadError error);
}
