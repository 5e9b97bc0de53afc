/*
 * Handles the two buttons of the event screen's PopupDialogs through onPositive and onNegative,
 * with the dialog identified by the mode number. Mode 0 is the save-or-clone choice for an ended
 * event, 1 is the storage access prompt, and 2 is the quit-with-changes prompt.
 */
package app.event.handlers;

import android.widget.TextView;

import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import app.popup.ExitToast;
import tasks.IndexedTask;
import app.util2.MediaUtils;

public final class EventDialogCallback extends MediaUtils {
    public final EventActivity activity;
    public final int mode;

    public EventDialogCallback(EventActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        int mode = this.mode;
        EventActivity activity = this.activity;
        switch (mode) {
            case 0:
                ((TextView) activity.binding.headerBinding.first).performClick();
                return;
            case 1:
                // Request code 104 asks for write and read access to external storage; helper is
                // cleared after either button, so the next prompt is built anew.
                c1_2.c(104, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                activity.helper = null;
                return;
            case 2:
                FrameworkApplication.backgroundExecutor.execute(new DialogCallbackTask(this, 1));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNegative() {
        int mode = this.mode;
        EventActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The saved toast is shown right away, while IndexedTask 14 may still be running
                // on the background executor.
                activity.hideProgress();
                FrameworkApplication.backgroundExecutor.execute(new IndexedTask(14, this));
                ExitToast.getInstance(activity).showMessage(activity.getString(R.string.event_saved));
                return;
            case 1:
                activity.helper = null;
                return;
            case 2:
                MediaUtils.createMainHandler().post(new DialogCallbackTask(this, 0));
                return;
            default:
                // Any other mode turns the event into a new one. The old home entry is notified, a
                // fresh Uid is set and Linked is dropped. Host and creator are then given the same
                // name and ids before saving, and afterwards two footer views are hidden (8 is
                // View.GONE).
                PartyEvent event = activity.partyEvent;
                if (!event.Uid.isEmpty()) {
                    event.toHomeEventObject().notifyChanged();
                }
                event.Uid = com.bumptech.glide.e_2.n();
                event.Linked = false;
                event.Host = com.facebook.appevents.o_2.v();
                event.HostId = com.facebook.appevents.o_2.t();
                event.HIdNo = com.facebook.appevents.o_2.m();
                event.Creator = com.facebook.appevents.o_2.v();
                event.CreatorId = com.facebook.appevents.o_2.t();
                event.CIdNo = com.facebook.appevents.o_2.m();
                event.saveToStorage();
                ((TextView) activity.binding.footerBinding.m).setVisibility(8);
                ((TextView) activity.binding.footerBinding.n).setVisibility(8);
                activity.populateViews();
                ((TextView) activity.binding.headerBinding.third).setEnabled(true);
                return;
        }
    }
}
