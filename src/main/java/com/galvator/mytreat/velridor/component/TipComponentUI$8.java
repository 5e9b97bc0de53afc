/*
 * Participant-list callback, given to ParticipantAdapter as itemCallback by setupUI. Each of its
 * three handlers ends in owner.updateTotals(). A delete request also shows a snackbar that names
 * the participant as removed and offers a yellow undo action.
 */
package com.galvator.mytreat.velridor.component;

import android.graphics.Color;

import app.util2.MediaUtils;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import snackbar.SnackbarBuilder;

class TipComponentUI$8 extends MediaUtils {
    final TipComponentUI owner;

    public TipComponentUI$8(TipComponentUI this$0) {
        super(0);
        owner = this$0;
    }

    /**
     * Reads newParticipant from the adapter, which must set it first. Undo goes through the
     * participants UI.
     */
    @Override
    public final void onDeleteRequested(int position) {
        final TipParticipantUI participants = owner.Participants;
        final TipParticipantItem participantItem = participants.mAdapter.newParticipant;
        // The message is the name, one space, then the removedd string; for example, name "Ann"
        // gives "Ann " followed by that string.
        final SnackbarBuilder snackbar = SnackbarBuilder.make(
                participants.recyclerView,
                String.format("%s %s", participantItem.Name, MediaUtils.getAppString(R.string.removedd)),
                0);

        // Undo is a ViewClickAction in mode 0, bound to the participants UI; sponsors use mode 1
        // for the same purpose.
        snackbar.setAction(MediaUtils.getAppString(R.string.undo), new ViewClickAction(0, participants));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();

        // Totals are refreshed as soon as the snackbar appears, not when it is dismissed.
        owner.updateTotals();
    }

    @Override
    public final void onItemClicked(int position) {
        owner.updateTotals();
    }

    @Override
    public final void onDeleteCancelled(int position) {
        owner.updateTotals();
    }
}
