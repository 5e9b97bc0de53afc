/*
 * Runs search steps for a TipListSearchUI, picked by mode: mode 0 scrolls the result list, mode 1
 * resets paging and starts a new search, and mode 2 refreshes the local adapter and the result
 * text. Any other mode treats the payload as a TipCreatorUI and sets its icon to avatar0, so the
 * type of payload depends on the mode.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import sync.SyncRequests;
import app.audio.MultiTaskRunnable;
import text.Strings;

public final class TipListSearchTask implements Runnable {
    public final Object payload;
    public final int mode;

    public TipListSearchTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((TipListSearchUI) this.payload).UI.toolbarBinding.smoothScrollToPosition(((TipListSearchUI) this.payload).mAdapterCloud.a());
                return;

            case 1: {
                TipListSearchUI ui = (TipListSearchUI) this.payload;
                // A new search always starts from page 1 with no known totals.
                ui.totalPages = 0;
                ui.totalRowsFound = 0;
                ui.pageNo = 1;
                // With avatarImage visible, the field text goes to MultiTaskRunnable with 24; an
                // empty field starts nothing.
                if (ui.UI.avatarImage.getVisibility() == View.VISIBLE) {
                    String user = Strings.getText(ui.UI.coverImage);
                    if (!user.isEmpty()) {
                        FrameworkApplication.backgroundExecutor.execute(new MultiTaskRunnable(ui, 24, user));
                    }
                }
                else {
                    TipListSearchCallback callback = new TipListSearchCallback(ui, 1);
                    String query = Strings.getText(ui.UI.coverImage);
                    // Right after the reset, totalPages is 0 and pageNo is 1, so the page checks
                    // pass and only an empty query stops the fetch. A CloudFetchCallback wrapping
                    // a mode 1 TipListSearchCallback is passed along.
                    if (!query.isEmpty() && (ui.totalPages <= 0 || ui.pageNo <= ui.totalPages) && ui.pageNo >= 1) {
                        SyncRequests.syncFetchMyEventsByQuery(query, ui.pageNo, ui.recordsPerPage, new CloudFetchCallback(ui, callback));
                    }
                }
                return;
            }

            case 2: {
                final TipListSearchUI ui = (TipListSearchUI) this.payload;
                ui.mAdapter.d();
                ui.updateResultText();
                return;
            }

            default: {
                final TipCreatorUI ui = (TipCreatorUI) this.payload;
                ui.tipCreator.icon.setImageResource(R.drawable.avatar0);
                return;
            }

        }
    }
}
