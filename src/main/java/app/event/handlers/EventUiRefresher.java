package app.event.handlers;

import android.widget.TextView;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;

/**
 * Refreshes the event screen. Modes 1 and default also rebuild the foods and who sections, mode 0
 * skips them, and mode 2 only toggles the four u fields.
 */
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
                ((TextView) act.binding.p.M).setText(isLoading ? R.string.event_details : R.string.event_creation);
                act.populateViews();
                act.hideLoadingDelayed();
                act.binding.v.setRefreshing(false);
                ((TextView) act.binding.b.L).setEnabled(isLoading || act.isBusy);
                ((TextView) act.binding.b.K).setEnabled(isLoading || act.isBusy);
                break;
            }

            case 1: {
                ((TextView) act.binding.p.M).setText(isLoading ? R.string.event_details : R.string.event_creation);
                act.setupFoods(false);
                act.setupWho(false);
                act.populateViews();
                act.hideLoadingDelayed();
                act.binding.v.setRefreshing(false);
                ((TextView) act.binding.b.M).setEnabled(!act.partyEvent.Linked);
                ((TextView) act.binding.b.L).setEnabled(isLoading || act.isBusy);
                ((TextView) act.binding.b.K).setEnabled(isLoading || act.isBusy);
                // Read-only overrides everything set above: M and L are disabled and K is always
                // enabled.
                if(act.readOnly) {
                    ((TextView) act.binding.b.M).setEnabled(false);
                    ((TextView) act.binding.b.L).setEnabled(false);
                    ((TextView) act.binding.b.K).setEnabled(true);
                }
                break;
            }

            case 2: {
                final EventCoreInfo event = act.partyEvent;
                ((TextView) act.binding.u.c).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                ((TextView) act.binding.u.d).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                ((TextView) act.binding.u.e).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                ((TextView) act.binding.u.f).setEnabled((event.Public || event.Linked) && act.isBusy || isLoading);
                // Read-only forces all four fields enabled, whatever was set above.
                if(act.readOnly) {
                    ((TextView) act.binding.u.c).setEnabled(true);
                    ((TextView) act.binding.u.d).setEnabled(true);
                    ((TextView) act.binding.u.e).setEnabled(true);
                    ((TextView) act.binding.u.f).setEnabled(true);
                }
                break;
            }

            // Same as mode 1 except that the title is always event_details, regardless of loading.
            default: {
                ((TextView) act.binding.p.M).setText(R.string.event_details);
                act.setupFoods(false);
                act.setupWho(false);
                act.populateViews();
                act.hideLoadingDelayed();
                act.binding.v.setRefreshing(false);
                ((TextView) act.binding.b.M).setEnabled(!act.partyEvent.Linked);
                ((TextView) act.binding.b.L).setEnabled(isLoading || act.isBusy);
                ((TextView) act.binding.b.K).setEnabled(isLoading || act.isBusy);
                if(act.readOnly) {
                    ((TextView) act.binding.b.M).setEnabled(false);
                    ((TextView) act.binding.b.L).setEnabled(false);
                    ((TextView) act.binding.b.K).setEnabled(true);
                }
            }
        }
    }
}
