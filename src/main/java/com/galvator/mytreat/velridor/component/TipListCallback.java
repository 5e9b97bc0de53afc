/*
 * Completion step after a tip list fetch: both modes refresh the cloud adapter and the count label
 * and hide the header layout.
 */
package com.galvator.mytreat.velridor.component;

import callbacks.Callback;
import app.util2.MediaUtils;

public final class TipListCallback implements Callback {
	public final com.galvator.mytreat.velridor.component.TipListUI ui;
	public final int mode;
	
	public TipListCallback(TipListUI ui, int mode) {
		this.mode = mode;
		this.ui = ui;
	}

	@Override
	public final void onComplete() {
		switch (this.mode) {
		case 0:
			this.ui.isLoadingMore = false;
			this.ui.UI.headerLayout.hide();
			this.ui.mAdapterCloud.d();
			this.ui.updateCountLabel();
			// Mode 0 also clears isLoadingMore and, 100 ms later, posts TipListTask mode 0 to
			// scroll the list.
			MediaUtils.createMainHandler().postDelayed(new TipListTask(this.ui, 0), 100);
			return;

		default:
			this.ui.updateCountLabel();
			this.ui.mAdapterCloud.d();
			this.ui.UI.headerLayout.hide();
			return;

		}
	}
}
