/*
 * Handles clicks on a participant row, choosing the action by the code given at construction. Code
 * 0 opens a chat through a mytreat event link built from the tip creator's id. Code 1 opens the
 * live user screen with the participant's Id and Uid. Codes 2, 3 and 4 flip Invited, Accepted and
 * Attended, and any other code flips Paid. Each flip computes the negated value, passes it with
 * the clicked view to c1_2.D, then stores it on the participant.
 */
package velridor;

import android.view.View;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;

public final class ParticipantClickListener implements View.OnClickListener {
    public final int index;
    public final ParticipantViewHolder holder;

    public ParticipantClickListener(ParticipantViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 1:
                TipParticipantItem tipParticipantItem = holder.participant;
                LiveUserActivity.launch(tipParticipantItem.Id, tipParticipantItem.Uid);
                return;
            case 2:
                ParticipantViewHolder participantViewHolder = holder;
                // The view and the item get the same new value; for example, Invited false becomes
                // true for both.
                boolean invited = !participantViewHolder.participant.Invited;
                c1_2.D(v, invited);
                participantViewHolder.participant.Invited = invited;
                // d() is called only when an eventListener is set, and its result is not used.
                if (participantViewHolder.eventListener != null) {
                    participantViewHolder.d();
                    return;
                }
                return;
            case 3:
                ParticipantViewHolder participantViewHolder2 = holder;
                boolean accepted = !participantViewHolder2.participant.Accepted;
                c1_2.D(v, accepted);
                participantViewHolder2.participant.Accepted = accepted;
                if (participantViewHolder2.eventListener != null) {
                    participantViewHolder2.d();
                    return;
                }
                return;
            case 4:
                ParticipantViewHolder participantViewHolder3 = holder;
                boolean attended = !participantViewHolder3.participant.Attended;
                c1_2.D(v, attended);
                participantViewHolder3.participant.Attended = attended;
                if (participantViewHolder3.eventListener != null) {
                    participantViewHolder3.d();
                    return;
                }
                return;
            case 0:
                ChatActivity.start(holder.participant.Id, "mytreat://event/" + holder.adapter.tipInfo.CreatorId);
                return;
            // The paid button is wired with code 5, so it lands here, as does any other code
            // without a case.
            default:
                ParticipantViewHolder participantViewHolder4 = holder;
                boolean paid = !participantViewHolder4.participant.Paid;
                c1_2.D(v, paid);
                participantViewHolder4.participant.Paid = paid;
                if (participantViewHolder4.eventListener != null) {
                    participantViewHolder4.d();
                    return;
                }
                return;
        }
    }
}
