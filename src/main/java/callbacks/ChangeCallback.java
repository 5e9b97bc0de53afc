package callbacks;

import com.galvator.mytreat.ui.home.HomeEventObject;

/**
 * Told about changes to the rows of the home list: a row changed, a pending delete was cancelled,
 * a row was removed, or the list gained rows (hideProgress).
 */
public abstract class ChangeCallback {
    public final int flags;

    public ChangeCallback(int flags) {
        this.flags = flags;
    }

    public abstract void onItemChanged(int position, HomeEventObject event);

    public abstract void onDeleteCancelled(int position);

    public abstract void onItemRemoved(int position);

    public abstract void hideProgress();
}
