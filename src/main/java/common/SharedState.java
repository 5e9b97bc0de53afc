package common;

/**
 * State shared by all downloads (DownloadTask.SHARED).
 */
public class SharedState {
}
