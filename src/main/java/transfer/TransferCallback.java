package transfer;

/**
 * Progress of an upload in bytes.
 */
public interface TransferCallback {
    void onUploadProgress(long bytesUploaded, long bytesToUpload);
}
