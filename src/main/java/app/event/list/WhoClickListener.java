/*
 * Handles taps on a full guest row, chosen by code: 0 opens the guest's profile, 1 to 4 toggle the
 * Invited, Accepted, Attended and Paid flags, and any other code opens a chat. Each toggle flips
 * the stored value, passes the new value with the view to c1_2.D, saves it on the item, and then,
 * when the holder has a callback, has its target EventActivity recompute state.
 */
package app.event.list;

import android.view.View;

import app.callbacks2.DispatchingListener;
import com.facebook.internal.c1_2;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.objects.WhoItem;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;

public final class WhoClickListener implements View.OnClickListener
{
    public final WhoHolder owner;
    public final int code;

    public WhoClickListener(WhoHolder owner, int code)
    {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.code)
        {
            case 0:
            {
                // An item must be bound before any tap; the profile opens for its Id and Uid.
                WhoItem item = this.owner.item;
                String uid = item.Uid;
                LiveUserActivity.launch(item.Id, uid);
                break;
            }
            case 1:
            {
                // Example: Invited false becomes true on the first tap and false again on the
                // second.
                boolean invited = !this.owner.item.Invited;
                c1_2.D(view, invited);
                this.owner.item.Invited = invited;
                DispatchingListener callback = this.owner.callback;
                if (callback != null)
                {
                    this.owner.d();
                    // callback.target must be an EventActivity, or this cast throws
                    // ClassCastException.
                    EventActivity activity = (EventActivity) callback.target;
                    // Invite and answer changes also refresh the guest count before
                    // applyEventState; attendance and payment below only call applyEventState.
                    activity.updateGuestCount();
                    activity.applyEventState(true);
                }
                break;
            }
            case 2:
            {
                boolean accepted = !this.owner.item.Accepted;
                c1_2.D(view, accepted);
                this.owner.item.Accepted = accepted;
                DispatchingListener callback = this.owner.callback;
                if (callback != null)
                {
                    this.owner.d();
                    EventActivity activity = (EventActivity) callback.target;
                    activity.updateGuestCount();
                    activity.applyEventState(true);
                }
                break;
            }
            case 3:
            {
                boolean attended = !this.owner.item.Attended;
                c1_2.D(view, attended);
                this.owner.item.Attended = attended;
                DispatchingListener callback = this.owner.callback;
                if (callback != null)
                {
                    this.owner.d();
                    ((EventActivity) callback.target).applyEventState(true);
                }
                break;
            }
            case 4:
            {
                boolean paid = !this.owner.item.Paid;
                c1_2.D(view, paid);
                this.owner.item.Paid = paid;
                DispatchingListener callback = this.owner.callback;
                if (callback != null)
                {
                    this.owner.d();
                    ((EventActivity) callback.target).applyEventState(true);
                }
                break;
            }
            default:
                // Same chat launch as the action row's code 0, using the parent adapter's event
                // Uid.
                ChatActivity.start(this.owner.item.Id, "mytreat://event/" + this.owner.parent.eventInfo.Uid);
                break;
        }
    }
}
