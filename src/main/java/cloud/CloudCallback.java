package cloud;

import callbacks.Callback;

/**
 * Completion of a cloud request started from a tip list row: kind 26 a removal (RemoveTipTask),
 * kind 27 a publish (SupporterActionTask). TipInfoCore has already shown the server's answer and
 * the row was updated before the request, so nothing is left to do when it ends.
 */
public final class CloudCallback implements Callback {
    public final int kind;

    public CloudCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }
}
