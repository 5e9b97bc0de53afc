package callback;

import app.popup.DialogCallback;

/**
 * Answer of an information dialog, by kind. Kind 28 is the offline notice (AppHelper), whose only
 * button just closes it, so neither answer needs anything more.
 */
public final class ActionCallback implements DialogCallback {
    public final int kind;
    public final int flags;

    public ActionCallback(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
