package app.async;

import android.os.Handler;

import app.popup.ExitToast;

/**
 * Repeating switch of a text rotator. Kind 5 drives the handler-backed ExitToast: while it is
 * visible (running) it shows the next of its texts (held in layout as a String[]) in bodyView and
 * posts itself again on the toast's handler 3 s later.
 */
public final class SwitchRunnable implements Runnable {
    public static final long INTERVAL = 3000L;
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ExitToast rotator = (ExitToast) target;
                String[] texts;
                synchronized (rotator) {
                    if (!rotator.visible || !(rotator.layout instanceof String[])) return;
                    texts = (String[]) rotator.layout;
                }
                if (texts.length > 0) {
                    rotator.state = (rotator.state + 1) % texts.length;
                    if (rotator.bodyView != null) rotator.bodyView.setText(texts[rotator.state]);
                }
                ((Handler) rotator.host).postDelayed(this, INTERVAL);
                break;
            }
        }
    }
}
