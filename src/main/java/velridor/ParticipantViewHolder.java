/*
 * Holds the views of a full participant row and connects them to the listener classes. Focus and
 * editor-action listeners sit on the name and paid-amount fields and a text watcher on the amount.
 * Click listeners sit on the avatar, the status buttons and the chat button, and a checked-change
 * dispatcher on the fixed-paid box. The listeners read participant, which the adapter sets on each
 * bind. showPaymentDialog compares the sum of every participant's PaidAmount with the bill's
 * FinalBillTotal and offers a snackbar action; ApplyPaymentCallback writes the outcome back into
 * the amount field.
 */
package velridor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiEndpoints;
import com.facebook.internal.c1_2;
import com.facebook.internal.o1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import callbacks.Callback;
import listeners.CheckedChangeDispatcher;
import snackbar.SnackbarBuilder;

import java.util.ArrayList;

public final class ParticipantViewHolder extends TipItemViewHolder {
    /**
     * ParticipantAdapter uses this view-type code for the full row in both c and k.
     */
    public static final int ITEM_TYPE;
    public final EditText nameField;
    public final EditText paidAmountField;
    public final TextView paidUnitLabel;
    public final CheckBox paidFixedCheck;
    public final View cardAvatar;
    public final TextView inviteButton;
    public final TextView answerButton;
    public final TextView attendanceButton;
    public final TextView paidButton;
    public final TextView chatButton;
    public final ParticipantAdapter adapter;

    static {
        ITEM_TYPE = 0;
    }

    public ParticipantViewHolder(ParticipantAdapter participantAdapter, RelativeLayout itemView) {
        super(itemView);
        this.adapter = participantAdapter;
        this.cardAvatar = itemView.findViewById(R.id.cardAvatar);
        final ImageView avatar = itemView.findViewById(R.id.avatar);
        this.nameField = itemView.findViewById(R.id.name);
        this.paidAmountField = itemView.findViewById(R.id.paidAmount);
        this.paidUnitLabel = itemView.findViewById(R.id.paidUnit);
        this.inviteButton = itemView.findViewById(R.id.invite);
        this.answerButton = itemView.findViewById(R.id.answer);
        this.attendanceButton = itemView.findViewById(R.id.attendance);
        this.paidButton = itemView.findViewById(R.id.paid);
        this.chatButton = itemView.findViewById(R.id.chatNow);
        this.paidFixedCheck = itemView.findViewById(R.id.paidFixed);
        // Code 0 selects the name-field branch in both the focus and the editor-action listener.
        this.nameField.setOnFocusChangeListener(new ParticipantFocusListener(this, 0));
        this.nameField.setOnEditorActionListener(new ParticipantEditorActionListener(this, 0));
        // This must follow the view lookups, because resetState uses the status buttons and the
        // invite button.
        resetState();
        avatar.setOnClickListener(new ParticipantClickListener(this, 1));
        this.inviteButton.setOnClickListener(new ParticipantClickListener(this, 2));
        this.answerButton.setOnClickListener(new ParticipantClickListener(this, 3));
        // The attendance, paid and chat buttons get listeners only when their lookups return a
        // view; the other views are used without a check.
        if (this.attendanceButton != null) {
            this.attendanceButton.setOnClickListener(new ParticipantClickListener(this, 4));
        }
        if (this.paidButton != null) {
            this.paidButton.setOnClickListener(new ParticipantClickListener(this, 5));
        }
        // Code 1 selects the paid-amount branch in both the focus and the editor-action listener.
        this.paidAmountField.setOnFocusChangeListener(new ParticipantFocusListener(this, 1));
        this.paidAmountField.setOnEditorActionListener(new ParticipantEditorActionListener(this, 1));
        this.paidAmountField.addTextChangedListener(new PaidAmountWatcher(this));
        this.paidFixedCheck.setOnCheckedChangeListener(new CheckedChangeDispatcher(1, this));
        if (this.chatButton != null) {
            this.chatButton.setOnClickListener(new ParticipantClickListener(this, 0));
        }
    }

    @Override
    public final void bindStatus() {
        // Pushes each of the four participant flags to its button, in the same order that
        // resetState clears them.
        c1_2.D(this.inviteButton, this.participant.Invited);
        c1_2.D(this.answerButton, this.participant.Accepted);
        c1_2.D(this.attendanceButton, this.participant.Attended);
        c1_2.D(this.paidButton, this.participant.Paid);
    }

    @Override
    public final void resetState() {
        c1_2.D(this.inviteButton, false);
        c1_2.D(this.answerButton, false);
        c1_2.D(this.attendanceButton, false);
        c1_2.D(this.paidButton, false);
        this.inviteButton.setOnTouchListener(new o1_2(1));
    }

    /**
     * toFix is this participant's current amount. Passing true as the first extra argument (quiet)
     * suppresses only the zero-difference message.
     */
    public final void showPaymentDialog(double toFix, boolean... noText) {
        boolean quiet = noText.length > 0 && noText[0];
        ParticipantAdapter participantAdapter = this.adapter;
        double totalPaid = 0.0;
        // The total includes this participant, so this row's PaidAmount must already be stored
        // before the call; PaidAmountWatcher and the focus listener both store it first.
        for (TipParticipantItem tipParticipantItem : (ArrayList<TipParticipantItem>) participantAdapter.participants) {
            totalPaid += tipParticipantItem.PaidAmount;
        }
        TipInfoCore tipInfo = participantAdapter.tipInfo;
        double difference = tipInfo.billPayment.FinalBillTotal - totalPaid;
        String message;
        String actionText;
        // The difference becomes the amount suggested to this participant
        if (difference > 0.0) {
            message = String.format("Remaining: %s. Add more?", tipInfo.formatAmount(difference));
            // Example: bill 100, total paid 80, this participant at 30. The message shows 20
            // remaining, and the suggested amount is 30 + 20 = 50.
            difference += toFix;
            actionText = "Apply";
        } else if (difference < 0.0) {
            message = String.format("Overpaid: %s", tipInfo.formatAmount(Math.abs(difference)));
            // Example: bill 100, total 110, this participant at 30. The difference is -10 and the
            // suggestion is |30 - 10| = 20, which brings the total down to the bill.
            difference = Math.abs(toFix + difference);
            actionText = "Fix";
        } else {
            // quiet matters only here: when the payments exactly match the bill, it skips the
            // snackbar entirely.
            if (quiet) {
                return;
            }
            message = "No need to pay more.";
            actionText = "Close";
        }
        // The text is lowercased so that "Apply" and "Fix" match in ApplyPaymentCallback; "close"
        // matches neither and leaves the field alone.
        Callback callback = new ApplyPaymentCallback(this, actionText.toLowerCase(), difference);
        com.facebook.t_2 closeListener = new com.facebook.t_2(14, callback);
        SnackbarBuilder builder = com.facebook.appevents.j_2.f(FrameworkApplication.getCurrentActivity(), message, R.color.light, R.color.info_drk);
        builder.duration = 0;
        // The snackbar is anchored to this row's amount field, so it appears next to the value
        // being suggested.
        builder.anchorTo(this.paidAmountField);
        builder.setAction(actionText, closeListener);
        builder.setActionTextColor(ApiEndpoints.getColor(R.color.danger_drk));
        builder.show();
    }
}
