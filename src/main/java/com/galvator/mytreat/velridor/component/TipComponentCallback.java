/*
 * Runs a follow-up step when an operation on a tip component completes, chosen by mode. Modes 0
 * and 1 post a TipComponentTask to the main handler: mode 5 there only hides the progress bar,
 * while mode 2 also shows the deletedd_from_cloud toast.
 */
package com.galvator.mytreat.velridor.component;

import callbacks.Callback;
import app.util2.MediaUtils;

public final class TipComponentCallback implements Callback {
    public final Object payload;
    public final int mode;

    public TipComponentCallback(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0: {
                final TipComponentUI ui = (TipComponentUI) this.payload;
                MediaUtils.createMainHandler().post(new TipComponentTask(ui, 5));
                return;
            }

            case 1: {
                final TipComponentUI ui = (TipComponentUI) this.payload;
                MediaUtils.createMainHandler().post(new TipComponentTask(ui, 2));
                return;
            }

            // Any other mode expects a TipComponentUI$2 payload and calls saveToFile on its owner
            // directly.
            default:
                ((TipComponentUI$2) this.payload).owner.saveToFile();
                return;
        }
    }
}
