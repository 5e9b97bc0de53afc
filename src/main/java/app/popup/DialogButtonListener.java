/*
 * Closes its PopupDialog on click and turns the action index into a yes or no result: 0 and 2 call
 * dismiss(true), while 1 and any other value call dismiss(false).
 */
package app.popup;

import android.view.View;

/* Listener for Android custom dialog */
public final class DialogButtonListener implements android.view.View.OnClickListener {
    public final PopupDialog dialog;

    public DialogButtonListener(PopupDialog dlg, int index) {
        action = index;
        dialog = dlg;
    }

    public final int action;

    @Override
    public final void onClick(View v) {
        // buildSimpleView uses indexes 0 and 1, and buildPopupView uses 2 and 3.
        switch (action) {
            case 0:
                dialog.dismiss(true);
                break;

            case 1:
                dialog.dismiss(false);
                break;

            case 2:
                dialog.dismiss(true);
                break;

            default:
                dialog.dismiss(false);
        }
    }
}
