package com.galvator.mytreat.velridor.component;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import app.popup.ExitToast;
import app.util2.MediaUtils;

/**
 * Mode 0 calls saveToFile and then posts mode 1 to the main handler, carrying the saved flag over.
 * Mode 1 always hides the progress bar but shows the toast only when saved is true.
 */
public final class TipComponentSaveTask implements Runnable {
    public final boolean saved;
    public final int mode;
    public final TipComponentUI ui;

    public TipComponentSaveTask(TipComponentUI ui, boolean saved, int mode) {
        this.mode = mode;
        this.ui = ui;
        this.saved = saved;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.ui.saveToFile();
                MediaUtils.createMainHandler().post(new TipComponentSaveTask(this.ui, this.saved, 1));
                return;

            default:
                final TipComponentUI ui = this.ui;
                ui.UI.progressBar.hide();

                if (this.saved) {
                    final String message = String.format("%s %s", ui.EventTitle, MediaUtils.getAppString(R.string.savedd));
                    ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(message);
                }
                return;

        }
    }
}
