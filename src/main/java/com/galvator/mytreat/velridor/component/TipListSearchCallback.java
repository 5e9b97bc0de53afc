/*
 * Completion step for a tip search fetch, matching TipListCallback but for a TipListSearchUI. Both
 * modes update the result text, refresh the cloud adapter and hide the header layout.
 */
package com.galvator.mytreat.velridor.component;

import callbacks.Callback;
import app.util2.MediaUtils;

public final class TipListSearchCallback implements Callback {
    public final com.galvator.mytreat.velridor.component.TipListSearchUI ui;
    public final int mode;

    public TipListSearchCallback(TipListSearchUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                // Mode 0 also clears isLoadingMore and, 100 ms later, posts TipListSearchTask mode
                // 0 to scroll the result list.
                this.ui.isLoadingMore = false;
                this.ui.UI.headerLayout.hide();
                this.ui.mAdapterCloud.d();
                this.ui.updateResultText();
                MediaUtils.createMainHandler().postDelayed(new TipListSearchTask(0, this.ui), 100);
                return;

            default:
                this.ui.updateResultText();
                this.ui.mAdapterCloud.d();
                this.ui.UI.headerLayout.hide();
                return;

        }
    }
}
