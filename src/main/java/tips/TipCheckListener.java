package tips;

import android.widget.CompoundButton;

import com.galvator.mytreat.ui.event.EventActivity;

/**
 * Check box of the bill: kind 2 is the event editor's auto round-up, which recalculates the bill
 * with or without rounding up.
 */
public final class TipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final EventActivity activity;

    public TipCheckListener(int kind, EventActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.partyEvent.BillPayment.AutoRoundUp = isChecked;
        activity.updateBillTotals();
    }
}
