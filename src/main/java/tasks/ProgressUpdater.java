package tasks;

import browser.BrowserClient;

/**
 * Posted to show progress once work is done. Kind 3: the in-app browser's page progress; kinds 4
 * and 5: a users list page (see below).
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
            // Kinds 4 and 5 (posted by DispatchCallback) run after a page of users was added to
            // the list the adapter shares with the screen, and redraw that list: 4 the
            // connections screen, 5 the follow screen. value is the total the server reported.
            case 4:
                ((com.galvator.mytreat.ui.connections.ConnectionActivity) ((actions.DispatchCallback) target).target).userAdapter.d();
                return;
            case 5:
                ((com.galvator.mytreat.ui.follow.FollowActivity) ((actions.DispatchCallback) target).target).adapter.d();
                return;
            case 3:
            default:
                ((BrowserClient) target).progressBar.setProgress(value);
                return;
        }
    }
}
