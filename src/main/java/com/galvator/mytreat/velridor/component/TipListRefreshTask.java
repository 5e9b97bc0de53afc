/*
 * Reloads the local tip list in two steps. Mode 0 calls loadTips on Items on the calling thread,
 * then posts mode 1 to the main handler, which refreshes mAdapter and the count label.
 */
package com.galvator.mytreat.velridor.component;

import callbacks.ResultCallback;
import analytics.AnalyticsLogger;
import app.util2.MediaUtils;

public final class TipListRefreshTask implements Runnable {
	public final com.galvator.mytreat.velridor.component.TipListUI ui;
	public final ResultCallback cb;
	public final int mode;
	
	public TipListRefreshTask(TipListUI ui, ResultCallback callback, int mode) {
		this.mode = mode;
		this.cb = callback;
		this.ui = ui;
	}

	@Override
	public final void run() {
		switch (this.mode) {
		case 0:
			AnalyticsLogger.loadTips(this.ui.Items);
			MediaUtils.createMainHandler().post(new TipListRefreshTask
					(this.ui, this.cb, 1));
			return;

		default:
			this.ui.mAdapter.d();
			this.ui.updateCountLabel();
			if (this.cb != null) {
				// The callback, when one is set, receives true only if mAdapter.a() is above zero.
				this.cb.onResult(this.ui.mAdapter.a() <= 0 ? 
						false : true);
			}
			return;

		}
	}
}
