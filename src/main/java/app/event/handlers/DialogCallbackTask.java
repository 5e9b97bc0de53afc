package app.event.handlers;

import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import app.util2.MediaUtils;

/**
 * Steps of the quit dialog of the event editor: mode 1 (background) saves the event, tells the
 * home list and the server (public events), then posts mode 0; mode 0 (main thread) closes the
 * editor.
 */
public final class DialogCallbackTask implements Runnable {
    public final EventDialogCallback callback;
    public final int mode;

    public DialogCallbackTask(EventDialogCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        EventActivity activity = callback.activity;
        switch (mode) {
            case 1: {
                PartyEvent event = activity.partyEvent;
                event.saveToStorage();
                event.postUpdate();
                event.toHomeEventObject().notifyChanged();
                MediaUtils.createMainHandler().post(new DialogCallbackTask(callback, 0));
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
