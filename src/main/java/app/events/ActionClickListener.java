/*
 * Click handler whose behaviour is chosen by mode. Mode 0 closes the PopupWindow kept in the
 * bindings' fifth slot, and any other mode opens a confirmation dialog on the current activity.
 */
package app.events;

import android.view.View;
import android.widget.PopupWindow;

import app.alarm.Bindings;
import app.popup.PopupDialog;
import app.util2.MediaUtils;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import velridor.SupporterActionTask;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Bindings owner;

    /**
     * Arguments come as owner, then mode; both stay fixed for the listener's lifetime.
     */
    public ActionClickListener(Bindings bindings, int i) {
        this.mode = i;
        this.owner = bindings;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        Bindings bindings = this.owner;
        switch (i) {
            case 0:
                // close the popup menu
                if (((PopupWindow) bindings.fifth).isShowing()) {
                    ((PopupWindow) bindings.fifth).dismiss();
                }
                return;
            default:
                // ask before emptying the trash
                bindings.getClass();
                // The dialog shows the empty-trash title and the forever-delete body, with "later"
                // and "delete all" buttons; its result goes to a SupporterActionTask built with 2
                // and the same bindings.
                new PopupDialog().showWithListener(FrameworkApplication.getCurrentActivity(), MediaUtils.getAppString(R.string.empty_trash), MediaUtils.getAppString(R.string.delete_event_forever_body), MediaUtils.getAppString(R.string.later), MediaUtils.getAppString(R.string.delete_all), new SupporterActionTask(2, bindings));
                return;
        }
    }
}
