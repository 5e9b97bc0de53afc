/*
 * Listener that recomputes the tip calculator activity's title through updateTitle each time the
 * tip search UI reports that it opened or closed.
 */
package actions;

import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.component.TipListSearchUI;

public final class TipSearchActionHandler extends TipListSearchUI.OnActionListenerAdapter {
    public final TipCalculatorNewActivity activity;

    public TipSearchActionHandler(TipCalculatorNewActivity tipCalculatorNewActivity) {
        this.activity = tipCalculatorNewActivity;
    }

    @Override
    public final void onOpen() {
        this.activity.updateTitle();
    }

    @Override
    public final void onClose() {
        this.activity.updateTitle();
    }
}
