package listeners;

import android.widget.CompoundButton;

import velridor.ParticipantViewHolder;

/**
 * Check-box listener of list rows, by kind. Kind 1 is a participant row's "paid fixed" box: the
 * row's participant keeps a fixed payment while it is checked.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 1: {
                ParticipantViewHolder holder = (ParticipantViewHolder) target;
                if (holder.participant != null) {
                    holder.participant.PaidFixed = isChecked;
                }
                break;
            }
            default:
                break;
        }
    }
}
