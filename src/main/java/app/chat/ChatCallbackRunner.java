/*
 * Wraps a Callback so that its onRetry can be posted or run as a Runnable. run calls onRetry once
 * when the callback is non-null and does nothing when it is null.
 */
package app.chat;

import callbacks.Callback;

/**
 * Runnable that invokes {@link Callback#onRetry()} if a callback is set.
 */
public final class ChatCallbackRunner implements Runnable {

    public final Callback callback;
    public final int mode;

    public ChatCallbackRunner(Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Mode 0 and every other mode take the same path, so the mode value does not change the
        // outcome.
        switch (mode) {
            case 0:
                if (callback != null)
                    callback.onRetry();
                break;
            default:
                if (callback != null)
                    callback.onRetry();
                break;
        }
    }
}
