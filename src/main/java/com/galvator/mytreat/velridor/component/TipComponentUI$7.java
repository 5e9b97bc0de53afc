/*
 * MediaUtils subclass that holds the owning TipComponentUI and overrides nothing.
 */
package com.galvator.mytreat.velridor.component;

import app.util2.MediaUtils;

class TipComponentUI$7 extends MediaUtils {
    final TipComponentUI owner;

    public TipComponentUI$7(TipComponentUI this$0) {
        owner = this$0;
    }
}
