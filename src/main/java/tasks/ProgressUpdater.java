package tasks;

import browser.BrowserClient;

/**
 * Posted to a progress bar to set its value there. Kind 3: the in-app browser's page progress.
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
            case 3:
            default:
                ((BrowserClient) target).progressBar.setProgress(value);
                return;
        }
    }
}
