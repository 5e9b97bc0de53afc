/*
 * Commits a participant field to its item whenever focus changes, on both gain and loss. Code 0
 * copies the name field into Name. Any other code parses the paid-amount field into PaidAmount,
 * rewrites the field with the formatted value, and on gaining focus also shows the payment
 * snackbar.
 */
package velridor;

import android.view.View;
import android.widget.EditText;

import com.galvator.mytreat.velridor.object.TipParticipantItem;
import numfmt.NumberAbbreviator;

public final class ParticipantFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final ParticipantViewHolder holder;

    public ParticipantFocusListener(ParticipantViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int index = this.index;
        ParticipantViewHolder participantViewHolder = this.holder;
        switch (index) {
            default:
                TipParticipantItem tipParticipantItem = participantViewHolder.participant;
                EditText editText = participantViewHolder.paidAmountField;
                tipParticipantItem.PaidAmount = NumberAbbreviator.parseDoubleOrDefault(editText.getText().toString());
                // The rewrite also fires PaidAmountWatcher, so the snackbar opens even when focus
                // is lost.
                editText.setText(NumberAbbreviator.formatPlainDouble(participantViewHolder.participant.PaidAmount));
                if (hasFocus) {
                    // The empty array leaves the quiet flag false, so an exact match with the bill
                    // still shows "No need to pay more."
                    participantViewHolder.showPaymentDialog(participantViewHolder.participant.PaidAmount, new boolean[0]);
                    return;
                }
                return;
            case 0:
                participantViewHolder.participant.Name = participantViewHolder.nameField.getText().toString();
        }
    }
}
