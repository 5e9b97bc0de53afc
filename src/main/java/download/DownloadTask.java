package download;

import common.SharedState;

/**
 * A running download: its progress goes to progressListener.
 */
public class DownloadTask {
    public static final SharedState SHARED = new SharedState();

    public ProgressListener progressListener;
}
