/*
 * Handles the keyboard action key for two text fields, picked by mode: the tip title editor (mode
 * 0, with a TipComponentUI target) and the tip search box (any other mode, with a TipListSearchUI
 * target).
 */
package com.galvator.mytreat.velridor.component;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galvator.libs.FrameworkApplication;

import api.ApiEndpoints;

public final class TipEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public TipEditorActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        switch (this.mode) {
            case 0: {
                TipComponentUI ui = (TipComponentUI) this.target;
                // The keyboard is hidden only for the done, go, none and unspecified actions;
                // other actions, such as next, leave it open.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(view);
                }
                // The title is stored for every action, even when it is empty; returning false for
                // an empty title leaves the event unconsumed.
                ui.EventTitle = view.getText().toString();
                if (ui.EventTitle.isEmpty()) {
                    return false;
                }
                return true;
            }

            default: {
                TipListSearchUI ui = (TipListSearchUI) this.target;
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(view);
                }
                // The search task starts even for an empty query, because TipListSearchTask mode 1
                // reads coverImage itself and skips the fetch when it is empty. The return value
                // only reports whether the trimmed text is non-empty.
                String query = view.getText().toString().trim();
                FrameworkApplication.backgroundExecutor.execute(new TipListSearchTask(1, ui));
                return !query.isEmpty();
            }

        }
    }
}
