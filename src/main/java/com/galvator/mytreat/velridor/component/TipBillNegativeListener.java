/*
 * Handles the negative choice of a dialog-style callback: it marks the tip component as stored in
 * the cloud and starts a cloud save, passing along whether it was already marked before.
 */
package com.galvator.mytreat.velridor.component;

import app.util2.MediaUtils;

class TipBillNegativeListener extends MediaUtils {

    final TipBillPaymentUI ui;

    public TipBillNegativeListener(TipBillPaymentUI ui) {
        super();
        this.ui = ui;
    }

    @Override
    public final void onNegative() {
        final TipComponentUI tipComponentUI = ui.tipComponent;
        // The old flag is captured before it is overwritten, so the callback receives the state as
        // it was before this save.
        boolean wasInCloud = tipComponentUI.IsInCloud;
        tipComponentUI.IsInCloud = true;
        tipComponentUI.saveToCloud(new TipComponentCloudCallback(this, wasInCloud,0));
    }
}
