package tasks;

import com.galvator.mytreat.ui.event.components.PartyEvent;

import app.event.handlers.EventDialogCallback;

/**
 * Background step picked by index. 14 saves the event of the editor behind an EventDialogCallback:
 * the event and home summary files, the server copy of a public event, and the home list.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final Object target;

    public IndexedTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 14: {
                PartyEvent event = ((EventDialogCallback) target).activity.partyEvent;
                event.saveToStorage();
                event.postUpdate();
                event.toHomeEventObject().notifyChanged();
                event.setDirty(false);
                return;
            }
            default:
                return;
        }
    }
}
