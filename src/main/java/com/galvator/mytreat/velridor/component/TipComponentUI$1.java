/*
 * Saves the owner's tip to the cloud after first marking it as in the cloud.
 */
package com.galvator.mytreat.velridor.component;

import app.util2.MediaUtils;

class TipComponentUI$1 extends MediaUtils {
    final TipComponentUI owner;

    public TipComponentUI$1(TipComponentUI this$0) {
        owner = this$0;
    }

    @Override
    public final void onNegative() {
        // The earlier flag is captured before it is overwritten and handed to the callback with
        // mode 1.
        boolean tmp_IsInCloud = owner.IsInCloud;
        owner.IsInCloud = true;

        owner.saveToCloud(new TipComponentCloudCallback(this, tmp_IsInCloud, 1));
    }
}
