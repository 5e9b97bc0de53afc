/*
 * onNegative makes a copy of the owner's tip. It takes a snapshot of the current fields into a
 * clone, then gives the owner a new TipsId and a title ending in " - Copied". The owner is then
 * handed to TipComponentTask mode 0 on the background executor, with the progress bar shown
 * meanwhile.
 */
package com.galvator.mytreat.velridor.component;

import app.util2.MediaUtils;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import com.galvator.mytreat.velridor.object.TipSponsorItem;

import java.util.ArrayList;

class TipComponentUI$4 extends MediaUtils {
    final TipComponentUI owner;

    public TipComponentUI$4(TipComponentUI this$0) {
        owner = this$0;
    }

    @Override
    public final void onNegative() {
        owner.UI.progressBar.show();

        //region [ Create new object to keep current ]
        TipInfoCore tempTip = owner.clone();

        // get above values from current
        tempTip.CreatorId = owner.CreatorId;
        tempTip.CreatorName = owner.CreatorName;
        tempTip.TipsId = owner.TipsId;
        tempTip.EventTitle = owner.EventTitle;
        tempTip.CurrencyUnit = owner.CurrencyUnit;
        tempTip.AutomaticallyRoundUp = owner.AutomaticallyRoundUp;
        tempTip.IsInCloud = owner.IsInCloud;
        tempTip.Shares = owner.Shares;
        tempTip.billPayment = owner.billPayment.clone();
        // ArrayList.clone gives the snapshot its own list, but the item objects inside are still
        // shared with the owner.
        tempTip.sponsorList = (ArrayList<TipSponsorItem>) owner.sponsorList.clone();
        tempTip.participantList = (ArrayList<TipParticipantItem>) owner.participantList.clone();

        // Only the owner changes from here on; the snapshot keeps the old TipsId and title.
        // Example: "Dinner" becomes "Dinner - Copied".
        owner.TipsId = com.bumptech.glide.e_2.n();
        owner.EventTitle = owner.EventTitle + " - Copied";

        //endregion

        FrameworkApplication.backgroundExecutor.execute(new TipComponentTask(owner, 0));
    }
}
