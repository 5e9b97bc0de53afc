/*
 * Handles clicks on the search bar of a TipListSearchUI. Modes 0 to 2 start TipListSearchTask mode
 * 1 on the background executor, and the default branch closes userCard and reports onClose to the
 * optional listener.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;

import com.galvator.libs.FrameworkApplication;

import api.ApiEndpoints;

public final class TipListSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final com.galvator.mytreat.velridor.component.TipListSearchUI ui;

    public TipListSearchClickListener(TipListSearchUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                TipListSearchUI ui = (TipListSearchUI) this.ui;
                // The visibility of avatarImage selects the kind of search in TipListSearchTask
                // mode 1. It is hidden here, so the query goes to the cloud event search; mode 1
                // shows it, so the text goes to MultiTaskRunnable instead.
                ui.UI.avatarImage.setVisibility(View.GONE);
                ui.UI.toolbarBinding.setVisibility(View.VISIBLE);
                ui.showSearchingText();
                FrameworkApplication.backgroundExecutor.execute(new TipListSearchTask(1, ui));
                // The search is started before onOpen is called, and a missing listener is
                // skipped.
                if (ui.onActionListener != null)
                    ui.onActionListener.onOpen();
                return;
            }

            case 1: {
                TipListSearchUI ui = (TipListSearchUI) this.ui;
                ui.UI.avatarImage.setVisibility(View.VISIBLE);
                ui.UI.toolbarBinding.setVisibility(View.GONE);
                ui.showSearchingText();
                FrameworkApplication.backgroundExecutor.execute(new TipListSearchTask(1, ui));
                if (ui.onActionListener != null)
                    ui.onActionListener.onOpen();
                return;
            }

            case 2: {
                final TipListSearchUI ui = (TipListSearchUI) this.ui;
                // Hides the keyboard from the coverImage field and searches again without changing
                // the kind of search.
                ApiEndpoints.hideKeyboard(ui.UI.coverImage);
                FrameworkApplication.backgroundExecutor.execute(new TipListSearchTask(1, ui));
                return;
            }

            default: {
                TipListSearchUI ui = (TipListSearchUI) this.ui;
                ui.UI.userCard.close();
                if (ui.onActionListener != null)
                    ui.onActionListener.onClose();
                return;
            }

        }
    }
}
