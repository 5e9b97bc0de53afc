/*
 * Handles clicks on the tip list bar. Modes 0 to 2 start TipListTask mode 1 on the background
 * executor, and the default branch closes actionBinding and reports onClose.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;

import com.galvator.libs.FrameworkApplication;

public final class TipListClickListener implements View.OnClickListener {
	public final int mode;
	public final com.galvator.mytreat.velridor.component.TipListUI ui;
	
	public TipListClickListener(TipListUI ui, int mode) {
		this.mode = mode;
		this.ui = ui;
	}

	@Override
	public final void onClick(final View v) {
		switch (this.mode) {
		case 0:
			// Whichever of progressBar and toolbarBinding is visible decides the source in
			// TipListTask mode 1: mode 0 hides progressBar, so the list is fetched from the cloud,
			// while mode 1 shows it, so tips load locally.
			this.ui.UI.progressBar.setVisibility(View.GONE);
			this.ui.UI.toolbarBinding.setVisibility(View.VISIBLE);
			this.ui.showLoadingLabel();
			FrameworkApplication.backgroundExecutor.
					execute(new TipListTask(this.ui, 1));
			if (this.ui.onActionListener != null)
				this.ui.onActionListener.onOpen();
			return;

		case 1:
			this.ui.UI.progressBar.setVisibility(View.VISIBLE);
			this.ui.UI.toolbarBinding.setVisibility(View.GONE);
			this.ui.showLoadingLabel();
			FrameworkApplication.backgroundExecutor.
					execute(new TipListTask(this.ui, 1));
			if (this.ui.onActionListener != null)
				this.ui.onActionListener.onOpen();
			return;

		case 2:
			final TipListUI ui = this.ui;
			FrameworkApplication.backgroundExecutor.
					execute(new TipListTask(ui, 1));
			return;

		default:
			this.ui.UI.actionBinding.close();
			if (this.ui.onActionListener != null)
				this.ui.onActionListener.onClose();
			return;

		}
	}
}
