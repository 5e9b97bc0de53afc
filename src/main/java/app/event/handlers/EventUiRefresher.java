/*
 * Refreshes EventActivity views in one of four modes fixed at construction, with a boolean flag
 * that picks the panel title and enables buttons. Modes 0, 1 and the default set the right-panel
 * title, repopulate the views, hide the loading indicator, stop the refresh spinner and set which
 * header buttons are enabled. Mode 2 instead sets the four share buttons of the dialog. Because it
 * touches views, run must execute on the thread that owns them.
 */
package app.event.handlers;

import android.widget.TextView;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;

public final class EventUiRefresher implements Runnable
{
    public final int mode;
    public final EventActivity activity;
    public final boolean loading;

    public EventUiRefresher(EventActivity activity, boolean loading, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public final void run() {
        final EventActivity act = activity;
        final boolean isLoading = loading;

        switch(mode) {
            case 0: {
                ((TextView) act.binding.rightPanel.second).setText(isLoading ? R.string.event_details : R.string.event_creation);
                act.populateViews();
                act.hideLoadingDelayed();
                act.binding.refreshLayout.setRefreshing(false);
                ((TextView) act.binding.headerBinding.second).setEnabled(isLoading || act.isBusy);
                ((TextView) act.binding.headerBinding.first).setEnabled(isLoading || act.isBusy);
                break;
            }

            case 1: {
                ((TextView) act.binding.rightPanel.second).setText(isLoading ? R.string.event_details : R.string.event_creation);
                // Unlike mode 0, mode 1 and the default call setupFoods(false) and setupWho(false)
                // before populateViews; the default differs from mode 1 only in its fixed title.
                act.setupFoods(false);
                act.setupWho(false);
                act.populateViews();
                act.hideLoadingDelayed();
                act.binding.refreshLayout.setRefreshing(false);
                ((TextView) act.binding.headerBinding.third).setEnabled(!act.partyEvent.Linked);
                ((TextView) act.binding.headerBinding.second).setEnabled(isLoading || act.isBusy);
                ((TextView) act.binding.headerBinding.first).setEnabled(isLoading || act.isBusy);
                // Read-only overrides the states just set: third and second off, first on,
                // whatever the flag or isBusy hold.
                if(act.readOnly) {
                    ((TextView) act.binding.headerBinding.third).setEnabled(false);
                    ((TextView) act.binding.headerBinding.second).setEnabled(false);
                    ((TextView) act.binding.headerBinding.first).setEnabled(true);
                }
                break;
            }

            case 2: {
                final EventCoreInfo event = act.partyEvent;
                ((TextView) act.binding.dialogBinding.email).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                ((TextView) act.binding.dialogBinding.share).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                ((TextView) act.binding.dialogBinding.shareMessenger).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                ((TextView) act.binding.dialogBinding.shareQrCode).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                // Read-only turns all four share buttons on regardless of the checks above.
                if(act.readOnly) {
                    ((TextView) act.binding.dialogBinding.email).setEnabled(true);
                    ((TextView) act.binding.dialogBinding.share).setEnabled(true);
                    ((TextView) act.binding.dialogBinding.shareMessenger).setEnabled(true);
                    ((TextView) act.binding.dialogBinding.shareQrCode).setEnabled(true);
                }
                break;
            }

            default: {
                ((TextView) act.binding.rightPanel.second).setText(R.string.event_details);
                act.setupFoods(false);
                act.setupWho(false);
                act.populateViews();
                act.hideLoadingDelayed();
                act.binding.refreshLayout.setRefreshing(false);
                ((TextView) act.binding.headerBinding.third).setEnabled(!act.partyEvent.Linked);
                ((TextView) act.binding.headerBinding.second).setEnabled(isLoading || act.isBusy);
                ((TextView) act.binding.headerBinding.first).setEnabled(isLoading || act.isBusy);
                if(act.readOnly) {
                    ((TextView) act.binding.headerBinding.third).setEnabled(false);
                    ((TextView) act.binding.headerBinding.second).setEnabled(false);
                    ((TextView) act.binding.headerBinding.first).setEnabled(true);
                }
            }
        }
    }
}
