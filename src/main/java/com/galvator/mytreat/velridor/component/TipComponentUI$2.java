/*
 * onNegative clears the owner's IsInCloud flag, then asks the owner to delete the tip from the
 * cloud.
 */
package com.galvator.mytreat.velridor.component;

import app.util2.MediaUtils;

class TipComponentUI$2 extends MediaUtils {
    final TipComponentUI owner;

    public TipComponentUI$2(TipComponentUI this$0) {
        owner = this$0;
    }

    @Override
    public final void onNegative() {
        owner.IsInCloud = false;
        owner.deleteFromCloud(new TipComponentCallback(2, this));
    }
}
