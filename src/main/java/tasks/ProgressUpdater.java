package tasks;

import actions.DispatchCallback;

import browser.BrowserClient;

import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.follow.FollowActivity;

/**
 * Posted to the main thread to apply a number there. Kind 3: the in-app browser's page progress.
 * Kinds 4 and 5: the server's total of a connections (4) or follow (5) list, which bounds the
 * page numbers the list's endless scrolling asks for.
 */
public final class ProgressUpdater implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public ProgressUpdater(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((ConnectionActivity) ((DispatchCallback) target).target).offset = value;
                return;
            case 5:
                ((FollowActivity) ((DispatchCallback) target).target).offset = value;
                return;
            default:
                ((BrowserClient) target).progressBar.setProgress(value);
                return;
        }
    }
}
