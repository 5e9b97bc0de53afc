package runnables;

import actions.DispatchCallback;
import com.galvator.mytreat.ui.follow.FollowActivity;

/**
 * Posted when a list request starts, by kind. Kind 15 (DispatchCallback type 4): the follow list
 * is marked as loading, so the list does not ask for another page while this one is on its way.
 */
public final class ResetRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ResetRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
            default: {
                FollowActivity activity = (FollowActivity) ((DispatchCallback) owner).target;
                activity.isLoading = true;
                break;
            }
        }
    }
}
