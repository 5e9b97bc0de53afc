/*
 * Handles a click on a selection row. Kind 0 comes from the radio button, and any other kind comes
 * from the row, which also checks the radio. Both mark the holder's state selected and, when a
 * listener is set, pass it the holder's adapter position.
 */
package ui.selection;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {

    public final ChoiceViewHolder owner;
    public final int kind;

    public RowClickListener(ChoiceViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int k = kind;
        ChoiceViewHolder o = owner;
        switch (k) {
            case 0:
                o.state.selected = true;
                if (o.listener != null) {
                    o.listener.onPrivacySelected(o.getAdapterPosition());
                }
                return;
            default:
                // A row tap does not reach the radio button, so it is checked here.
                o.radio.setChecked(true);
                o.state.selected = true;
                if (o.listener != null) {
                    o.listener.onPrivacySelected(o.getAdapterPosition());
                }
                return;
        }
    }
}
