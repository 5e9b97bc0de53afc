/*
 * Forwards events from the tip calculator's components to its activity: a removed item realigns
 * the list and refreshes the list button, and a changed tip opens that tip.
 */
package actions;

import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.object.TipInfoCore;

import app.coroutines.CoroutineHelpers;

public final class VelriDorListener extends CoroutineHelpers {
    /**
     * Each value, 0 included, runs the same code in both methods, so type does not change behavior
     * here.
     */
    public final int type;
    public final TipCalculatorNewActivity activity;

    public VelriDorListener(TipCalculatorNewActivity tipCalculatorNewActivity, int i) {
        this.type = i;
        this.activity = tipCalculatorNewActivity;
    }

    @Override
    public final void onItemRemoved(int i) {
        int i2 = this.type;
        TipCalculatorNewActivity tipCalculatorNewActivity = this.activity;
        switch (i2) {
            case 0:
                tipCalculatorNewActivity.alignList();
                // The removed item's index is not used; alignList always runs before
                // updateListButton(true).
                tipCalculatorNewActivity.updateListButton(true);
                return;
            default:
                tipCalculatorNewActivity.alignList();
                tipCalculatorNewActivity.updateListButton(true);
                return;
        }
    }

    @Override
    public final void onTipChanged(int i, TipInfoCore tipInfoCore) {
        int i2 = this.type;
        TipCalculatorNewActivity tipCalculatorNewActivity = this.activity;
        switch (i2) {
            case 0:
                // The index argument is ignored and only the TipInfoCore is passed on to openTip.
                tipCalculatorNewActivity.openTip(tipInfoCore);
                return;
            default:
                tipCalculatorNewActivity.openTip(tipInfoCore);
                return;
        }
    }
}
