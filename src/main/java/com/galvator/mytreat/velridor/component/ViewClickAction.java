/*
 * Handles an add tap for one of two list owners chosen by kind: 0 appends the participant
 * adapter's newParticipant, and any other value appends the supporter adapter's sponsorItem. Both
 * paths report the insertion at the last index and then pass that index to the adapter's callback,
 * if one is set.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;

import velridor.ParticipantAdapter;
import velridor.TipSupporterAdapter;

public final class ViewClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public ViewClickAction(final int type, final Object owner) {
        kind = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0: {
                //--> TipParticipantUI
                final ParticipantAdapter mAdapter = ((TipParticipantUI)owner).mAdapter;
                mAdapter.participants.add(mAdapter.newParticipant);
                // This is the index of the element just added. With two items before the add, the
                // list holds three and the index is 2.
                final int _kSize = mAdapter.participants.size() - 1;
                mAdapter.notifyItemInserted(_kSize);
                if (mAdapter.itemCallback != null) {
                    mAdapter.itemCallback.onItemClicked(_kSize);
                }
                break;
            }
            default: {
                //--> TipSponsorUI
                final TipSupporterAdapter mAdapter = ((TipSponsorUI)owner).mAdapter;
                mAdapter.items.add(mAdapter.sponsorItem);
                final int _kSize = mAdapter.items.size() - 1;
                mAdapter.notifyItemInserted(_kSize);
                if (mAdapter.sponsorListener != null) {
                    mAdapter.sponsorListener.onItemEdit(_kSize);
                }
                break;
            }
        }
    }
}
