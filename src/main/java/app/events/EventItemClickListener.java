/*
 * Handles clicks on an event card. Action 0, set on the favourite icon, runs deferred task 12 for
 * the holder on the background executor. Any other action, set on the whole card, passes
 * holder.d() to its menu listener's onPrivacySelected.
 */
package app.events;

import android.view.View;

import com.galvator.libs.FrameworkApplication;

import app.input.CallbackDispatcher;

import tasks.DeferredTask;

public final class EventItemClickListener implements View.OnClickListener {
    public final int action;
    public final EventViewHolder owner;

    public EventItemClickListener(EventViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EventViewHolder holder = owner;
                FrameworkApplication.backgroundExecutor.execute(new DeferredTask(12, holder));
                return;
            default:
                CallbackDispatcher listener = owner.menuListener;
                if (listener != null) {
                    listener.onPrivacySelected(owner.d());
                    return;
                }
                return;
        }
    }
}
