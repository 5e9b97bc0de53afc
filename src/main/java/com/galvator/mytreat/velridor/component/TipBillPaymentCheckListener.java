/*
 * Refreshes a bill payment panel whenever a compound button toggles, by reading the panel's
 * widgets through readFromUi and then redrawing them with writeToUi; isChecked itself is not used.
 */
package com.galvator.mytreat.velridor.component;

import android.widget.CompoundButton;

public final class TipBillPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TipBillPaymentUI billPaymentUi;

    public TipBillPaymentCheckListener(TipBillPaymentUI ui) {
        this.billPaymentUi = ui;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        billPaymentUi.readFromUi();
        billPaymentUi.writeToUi();
    }

}
