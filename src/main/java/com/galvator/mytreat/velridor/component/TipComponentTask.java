/*
 * Runs the steps of deleting and cloning a tip, picked by mode, with each work step handing off to
 * a UI step on the main handler. Mode 0 deletes and clones, then posts mode 3, and mode 1 removes
 * the tip, then posts mode 4. Modes 2, 3 and 4 hide the progress bar and show a toast, and any
 * other mode only hides the bar.
 */
package com.galvator.mytreat.velridor.component;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;
import app.popup.ExitToast;
import app.util2.MediaUtils;

public final class TipComponentTask implements Runnable {
    public final int mode;
    public final com.galvator.mytreat.velridor.component.TipComponentUI ui;

    public TipComponentTask(TipComponentUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // deleteTip and clone run first. The UI refresh and the toast wait for mode 3 on
            // the main handler.
            case 0: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                ui.deleteTip(false);
                ui.clone();
                MediaUtils.createMainHandler().post(new TipComponentTask(ui, 3));
                return;
            }

            case 1: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                // A tip with an empty TipsId skips removeTip, but mode 4 is still posted, so the
                // progress bar is hidden and the deletedd toast still shows.
                if (!ui.TipsId.isEmpty())
                    AnalyticsLogger.removeTip(ui);
                MediaUtils.createMainHandler().post(new TipComponentTask(ui, 4));
                return;
            }

            case 2: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                ui.UI.progressBar.hide();
                String message = String.format("%s %s", ui.EventTitle, MediaUtils.getAppString(R.string.deletedd_from_cloud));
                ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(message);
                return;
            }

            case 3: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                // Redraws from ui.UI first, then scrolls to the top of searchField and gives it
                // focus before the clone toast appears.
                ui.refreshUI(ui.UI);
                ui.UI.progressBar.hide();
                ui.UI.scrollView.smoothScrollTo(0, ui.UI.searchField.getTop());
                ui.UI.searchField.requestFocus();

                String message = String.format("%s %s", ui.EventTitle, MediaUtils.getAppString(R.string.clone_successfully));
                ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(message);
                return;
            }

            case 4: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                ui.UI.progressBar.hide();

                String message = String.format("%s %s", ui.EventTitle, MediaUtils.getAppString(R.string.deletedd));
                ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(message);
                return;
            }

            default:
                ((TipComponentUI) this.ui).UI.progressBar.hide();
                return;

        }
    }
}
