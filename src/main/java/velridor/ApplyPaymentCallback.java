/*
 * Runs when the payment snackbar's action completes. If the action text is "apply" or "fix", it
 * writes the suggested amount into the holder's paid-amount field as a plain number; any other
 * text, such as "close", leaves the field alone.
 */
package velridor;

import callbacks.Callback;
import numfmt.NumberAbbreviator;

public final class ApplyPaymentCallback implements Callback {
    public final double amount;
    public final ParticipantViewHolder holder;
    public final String action;

    public ApplyPaymentCallback(ParticipantViewHolder participantViewHolder, String str, double d) {
        this.holder = participantViewHolder;
        this.action = str;
        this.amount = d;
    }

    @Override
    public final void onComplete() {
        boolean matched;
        ParticipantViewHolder participantViewHolder = this.holder;
        participantViewHolder.getClass();
        // Each candidate is lowercased but this.action is compared as given; showPaymentDialog
        // lowercases the button text before building this callback, so "Apply" arrives here as
        // "apply".
        String[] actions = {"apply", "fix"};
        int n = actions.length;
        int i = 0;
        while (true) {
            if (i < n) {
                String action = actions[i];
                String value = action.toLowerCase();
                if (this.action.equals(value)) {
                    matched = true;
                    break;
                }
                i++;
            } else {
                matched = false;
                break;
            }
        }
        if (matched) {
            // Setting the text fires PaidAmountWatcher, which stores the parsed value in the
            // participant and shows the payment snackbar again with the new total.
            participantViewHolder.paidAmountField.setText(NumberAbbreviator.formatPlainDouble(this.amount));
        }
    }
}
