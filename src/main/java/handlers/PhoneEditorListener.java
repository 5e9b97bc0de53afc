/*
 * Handles the keyboard action of one reservation text field. On Done or Go it hides the keyboard,
 * stores the trimmed text in the event and refreshes the editor state.
 */
package handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galvator.mytreat.ui.event.EventActivity;

import api.ApiEndpoints;

/**
 * Commits a reservation field on Done or Go: kind 0 the contact's name, kind 1 the venue's phone
 * number.
 */
public final class PhoneEditorListener implements TextView.OnEditorActionListener {
    public final EventActivity activity;
    public final int kind;

    public PhoneEditorListener(EventActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        ApiEndpoints.hideKeyboard(view);
        String value = view.getText().toString().trim();
        // Any kind other than 0 writes the phone number.
        if (kind == 0) {
            activity.partyEvent.Where.Contact.Name = value;
        } else {
            activity.partyEvent.Where.PhoneNo = value;
        }
        activity.applyEventState(true);
        // For empty text this returns false, leaving the action unconsumed so the default handling
        // still runs, but the empty value has already been stored.
        return !value.isEmpty();
    }
}
