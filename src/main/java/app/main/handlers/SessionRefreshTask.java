/*
 * Pending task, queued by LoginHandler after a successful user load, that asks the promo dialog to
 * check for an update; kind 0 and every other kind do the same.
 */
package app.main.handlers;

import app.promo.PromoDialog;

import tasks.PendingTask;

public final class SessionRefreshTask extends PendingTask
{
    public final int kind;
    public SessionRefreshTask(int kind)
    {
        // The base task is always built with 0, whatever this task's kind.
        super(0);
        this.kind = kind;
    }

    @Override
    public final void execute()
    {
        switch (kind)
        {
        default:
            PromoDialog.getInstance().checkForUpdate();
            break;

        case 0:
            PromoDialog.getInstance().checkForUpdate();
            break;
        }
    }
}
