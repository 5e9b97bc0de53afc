/*
 * Callback that refreshes the LoadingState it holds once an operation completes.
 */
package app.main.handlers;

import callbacks.Callback;
import loading.LoadingState;

public final class MainCallback implements Callback
{
    public final int kind;
    public final LoadingState callback;

    public MainCallback(final LoadingState callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        final int kind = this.kind;
        final LoadingState callback = this.callback;
        // Kind 0 and every other kind end in the same refresh call, so the kind value does not
        // change the outcome.
        switch (kind) {
            default: {
                callback.refresh();
                return;
            }
            case 0: {
                callback.refresh();
                return;
            }
        }
    }
}
