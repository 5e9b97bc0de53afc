/*
 * Listener for the sponsors list. Each of its four handlers ends with owner.updateTotals(), so the
 * bill totals follow the list. A click also shows a snackbar naming the adapter's sponsorItem as
 * removed, with a yellow undo action.
 */
package com.galvator.mytreat.velridor.component;

import android.graphics.Color;

import app.util2.MediaUtils;
import velridor.TipSupporterListener;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipSponsorItem;
import snackbar.SnackbarBuilder;

class TipComponentUI$6 extends MediaUtils implements TipSupporterListener {
    final TipComponentUI owner;

    public TipComponentUI$6(TipComponentUI this$0) {
        owner = this$0;
    }

    @Override
    public final void onItemClick(int position) {
        final TipSponsorUI sponsors = owner.Sponsors;
        // The name comes from the adapter's sponsorItem field, not from position, so the adapter
        // must set that field before calling.
        final TipSponsorItem sponsorItem = sponsors.mAdapter.sponsorItem;
        final SnackbarBuilder snackbar = SnackbarBuilder.make(
                sponsors.recyclerView,
                String.format("%s %s", sponsorItem.Name, MediaUtils.getAppString(R.string.removedd)),
                0);

        // Undo is a ViewClickAction in mode 1, bound to the sponsors UI.
        snackbar.setAction(MediaUtils.getAppString(R.string.undo), new ViewClickAction(1, sponsors));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();

        owner.updateTotals();
    }

    @Override
    public final void onItemEdit(int position) {
        owner.updateTotals();
    }

    @Override
    public final void onItemRemove(int position) {
        owner.updateTotals();
    }

    @Override
    public final void onItemDelete(int position) {
        owner.updateTotals();
    }
}
