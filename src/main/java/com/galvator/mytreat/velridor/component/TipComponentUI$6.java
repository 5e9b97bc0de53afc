package com.galvator.mytreat.velridor.component;

import android.graphics.Color;

import app.util2.MediaUtils;
import callbacks.StringUtils;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipSponsorItem;
import snackbar.SnackbarBuilder;

/**
 * Sponsor list callbacks. Every event ends by recomputing the totals.
 */
class TipComponentUI$6 extends StringUtils {
    final TipComponentUI owner;

    public TipComponentUI$6(TipComponentUI this$0) {
        owner = this$0;
    }

    @Override
    public final void onDeleteRequested(int position) {
        final TipSponsorUI sponsors = owner.Sponsors;
        final TipSponsorItem sponsorItem = sponsors.mAdapter.removedItem;
        final SnackbarBuilder snackbar = SnackbarBuilder.make(
                sponsors.recyclerView,
                String.format("%s %s", sponsorItem.Name, MediaUtils.getAppString(R.string.removedd)),
                0);

        snackbar.setAction(MediaUtils.getAppString(R.string.undo), new TipUndoClickListener(1, sponsors));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();

        owner.updateTotals();
    }

    @Override
    public final void onItemClicked(int position) {
        owner.updateTotals();
    }

    @Override
    public final void onItemSwiped(int position) {
        owner.updateTotals();
    }

    @Override
    public final void onDeleteCancelled(int position) {
        owner.updateTotals();
    }
}
