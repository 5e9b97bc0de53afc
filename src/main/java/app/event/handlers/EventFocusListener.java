/*
 * Saves a note field's text into the activity's partyEvent on each focus change, then calls
 * applyEventState(true). Index 0 writes the bill notes, index 1 the satisfaction note, and any
 * other value the location note.
 */
package app.event.handlers;

import android.view.View;

import com.galvator.mytreat.ui.event.EventActivity;

public final class EventFocusListener implements View.OnFocusChangeListener {
    public final EventActivity activity;
    // Selects which note field this listener saves.
    public final int fieldIndex;

    public EventFocusListener(EventActivity activity, int fieldIndex) {
        this.activity   = activity;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is never checked, so the text is saved both when the field gains focus and when
        // it loses it. The view must be an EditText, or the cast throws.
        switch (fieldIndex) {
            case 0 -> {
                activity.partyEvent.BillPayment.Notes =
                        ((android.widget.EditText) v).getText().toString(); activity.applyEventState(true);
            } case 1 -> {
                activity.partyEvent.Satisfaction.Note =
                        ((android.widget.EditText) v).getText().toString(); activity.applyEventState(true);
            } default -> {
                activity.partyEvent.Where.Note =
                        ((android.widget.EditText) v).getText().toString(); activity.applyEventState(true);
            }
        }
    }
}
