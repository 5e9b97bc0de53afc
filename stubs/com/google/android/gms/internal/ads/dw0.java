// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public interface dw0 {
    default void onTypefaceChanged(android.graphics.Typeface typeface) {
    }

    default void onRefresh() {
    }

    default void f() {
    }

    default void onUploadProgress(long bytesUploaded, long bytesToUpload) {
    }

    default void h(Object var) {
    }

    default void onElapsed(int iteration, long timestamp) {
    }

    default boolean onViewDismissed(android.view.View view) {
        return false;
    }

    default void attachListener(connectionstate.ConnectionOutcome listener) {
    }

    default void logError(String name, android.os.Bundle params) {
    }

    default void onNetworkResponse(String url1, int responseCode, Throwable error, byte[] responseBytes, java.util.Map headers) {
    }

    default viewcompat.WindowInsetsData onApplyWindowInsets(android.view.View v, viewcompat.WindowInsetsData insets) {
        return null;
    }

    default void onComplete() {
    }

    default Object onTaskResult(tasks.TaskHandle task) {
        return null;
    }

    default void logTiming(String message, long time, int iteration) {
    }

    default bits.BitMatrix encodeUpcA(String contents, barcode.BarcodeFormat mFormat, int mWidth, int mHeight, java.util.Map hints) {
        return null;
    }

    default void u(com.facebook.z_2 loginResult) {
    }

    default void onFailure(Exception exception) {
    }

    default Object parseXml(android.net.Uri uri, media.LoadableInputStream stream) throws IOException {
        return null;
    }

}
