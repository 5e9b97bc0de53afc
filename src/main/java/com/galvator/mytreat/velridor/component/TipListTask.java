/*
 * Runs tip list steps for a TipListUI, picked by mode: mode 0 scrolls the list, mode 1 resets
 * paging and reloads, and any other mode refreshes mAdapter and the count label and hides the
 * header.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;

import analytics.AnalyticsLogger;
import sync.SyncRequests;
import app.util2.MediaUtils;

public final class TipListTask implements Runnable {
	public final com.galvator.mytreat.velridor.component.TipListUI ui;
	public final int mode;

	public TipListTask(TipListUI ui, int mode) {
		this.mode = mode;
		this.ui = ui;
	}

	@Override
	public final void run() {
		switch (this.mode) {
		case 0:
			this.ui.UI.toolbarBinding.smoothScrollToPosition(this.ui.mAdapterCloud.a());
			return;

		case 1:
			this.ui.totalPages = 0;
			this.ui.totalRowsFound = 0;
			this.ui.pageNo = 1;
			// A visible progressBar selects local loading, after which mode 2 is posted to the
			// main handler. Otherwise page 1 is fetched from the cloud with a TipListCloudCallback
			// wrapping a mode 1 TipListCallback, and the page guard always passes because paging
			// was just reset.
			if (this.ui.UI.progressBar.getVisibility() == View.VISIBLE) {
				AnalyticsLogger.loadTips(this.ui.Items);
				MediaUtils.createMainHandler().post(new TipListTask
						(this.ui, 2));
			}
			else {
				TipListCallback callback = new TipListCallback(this.ui, 1);
				if ((this.ui.totalPages <= 0 || this.ui.pageNo <= this.ui.totalPages) && this.ui.pageNo >= 1)
					SyncRequests.syncFetchMyEvents(this.ui.pageNo, this.ui.recordsPerPage, new TipListCloudCallback(this.ui, callback));
			}
			return;

		default:
			this.ui.mAdapter.d();
			this.ui.updateCountLabel();
			this.ui.UI.headerLayout.hide();
			return;

		}
	}
}
