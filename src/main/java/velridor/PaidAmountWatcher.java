/*
 * Keeps a participant's PaidAmount in step with the paid-amount field: after each edit it parses
 * the field's text into the item and shows the payment snackbar for the new value.
 */
package velridor;

import android.text.Editable;
import android.text.TextWatcher;

import numfmt.NumberAbbreviator;

public final class PaidAmountWatcher implements TextWatcher {
    public final ParticipantViewHolder holder;

    public PaidAmountWatcher(ParticipantViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        ParticipantViewHolder participantViewHolder = this.holder;
        // This runs on every text change, including the setText calls made by the adapter, the
        // focus and editor listeners and ApplyPaymentCallback, so each of those also opens the
        // snackbar.
        participantViewHolder.participant.PaidAmount = NumberAbbreviator.parseDoubleOrDefault(s.toString());
        participantViewHolder.showPaymentDialog(participantViewHolder.participant.PaidAmount);
    }
}
