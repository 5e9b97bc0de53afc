/*
 * Key handler that closes the popup kept in the bindings' fifth slot. It consumes back and menu
 * keys by returning true even when the popup is already hidden, and lets every other key pass on.
 */
package app.events;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.alarm.Bindings;

public final class KeyDismissListener implements View.OnKeyListener {
    public final Bindings owner;

    public KeyDismissListener(Bindings bindings) {
        this.owner = bindings;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Bindings bindings = this.owner;
        bindings.getClass();
        // only the back (4) and menu (82) keys close the popup
        if (keyCode != 4 && keyCode != 82) {
            return false;
        }
        if (((PopupWindow) bindings.fifth).isShowing()) {
            ((PopupWindow) bindings.fifth).dismiss();
        }
        return true;
    }
}
