/*
 * Handles the keyboard action key for a participant row's two text fields. Code 0 (the name field)
 * stores the text as the participant's Name. Any other code (the paid-amount field) parses the
 * text into PaidAmount and rewrites the field with the formatted number. Both report the event as
 * handled only when the text is non-empty.
 */
package velridor;

import android.view.KeyEvent;
import android.widget.TextView;

import api.ApiEndpoints;
import numfmt.NumberAbbreviator;

public final class ParticipantEditorActionListener implements TextView.OnEditorActionListener {
    public final int index;

    public final ParticipantViewHolder holder;

    public ParticipantEditorActionListener(ParticipantViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int index = this.index;
        ParticipantViewHolder participantViewHolder = this.holder;
        switch (index) {
            default:
                participantViewHolder.getClass();
                // These are the EditorInfo action ids IME_ACTION_UNSPECIFIED (0), NONE (1), GO (2)
                // and DONE (6); the keyboard is hidden only for these ids, and the text is
                // committed for every id.
                if (actionId == 6 || actionId == 2 || actionId == 1 || actionId == 0) {
                    ApiEndpoints.hideKeyboard(v);
                }
                String amountText = v.getText().toString();
                participantViewHolder.participant.PaidAmount = NumberAbbreviator.parseDoubleOrDefault(amountText);
                // Rewriting the field fires PaidAmountWatcher, so the payment snackbar appears
                // after the action key is pressed.
                participantViewHolder.paidAmountField.setText(NumberAbbreviator.formatPlainDouble(participantViewHolder.participant.PaidAmount));
                // Returning false for empty text leaves the event unconsumed, so the system's
                // default action handling still runs.
                return !amountText.isEmpty();
            case 0:
                participantViewHolder.getClass();
                if (actionId == 6 || actionId == 2 || actionId == 1 || actionId == 0) {
                    ApiEndpoints.hideKeyboard(v);
                }
                String nameText = v.getText().toString();
                participantViewHolder.participant.Name = nameText;
                return !nameText.isEmpty();
        }
    }
}
