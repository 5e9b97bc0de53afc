/*
 * SponsorActionListener that holds the owning TipComponentUI and adds no methods of its own.
 */
package com.galvator.mytreat.velridor.component;

import velridor.SponsorActionListener;

class TipComponentUI$5 implements SponsorActionListener {
    final TipComponentUI owner;

    public TipComponentUI$5(TipComponentUI this$0) {
        owner = this$0;
    }
}
