package download;

/**
 * Told of a download's progress: bytes written so far and the total (-1 when unknown).
 */
public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
