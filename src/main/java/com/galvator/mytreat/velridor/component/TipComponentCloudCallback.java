package com.galvator.mytreat.velridor.component;

import callbacks.Callback;
import app.util2.MediaUtils;

/**
 * Copies inCloud onto the tip component that owns this callback. Mode 0 needs owner to be a
 * TipBillNegativeListener and any other mode a TipComponentUI$1; a wrong pairing throws
 * ClassCastException.
 */
public final class TipComponentCloudCallback implements Callback {
    public final boolean inCloud;
    public final MediaUtils owner;
    public final int mode;

    public TipComponentCloudCallback(MediaUtils owner, boolean inCloud, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.inCloud = inCloud;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                ((TipBillNegativeListener) this.owner).ui.tipComponent.IsInCloud = this.inCloud;
                break;

            default:
                ((TipComponentUI$1) this.owner).owner.IsInCloud = this.inCloud;
                break;

        }
    }
}
