package com.facebook.internal;

import android.content.DialogInterface;

import app.popup.PopupDialog;
import notification.NotificationDialog;

/**
 * The app's cancel listener for its dialogs (back key or a tap outside). Kind 1, a
 * NotificationDialog: the cancelled dialog is let go. Kind 2, a PopupDialog: the popup is no
 * longer showing, so the next show call is not refused; neither onPositive nor onNegative runs.
 */
public final class n1_2 implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public n1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 1:
                ((NotificationDialog) target).dialog = null;
                break;
            case 2:
                ((PopupDialog) target).showing = false;
                break;
        }
    }
}
