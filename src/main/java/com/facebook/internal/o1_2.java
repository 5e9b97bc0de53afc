package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

import api.ApiEndpoints;

/**
 * Touch listener of the app's own code under this package name. Kind 1 is set on the toggle
 * buttons of guest and participant rows: touching one closes the keyboard left open by the row's
 * name field; the touch itself goes on to the button.
 */
public final class o1_2 implements View.OnTouchListener {
    public final int kind;

    public o1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ApiEndpoints.hideKeyboard(view);
        }
        return false;
    }
}
