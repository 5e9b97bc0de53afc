/*
 * Routes clicks on the bill payment screen to actions on a shared TipBillPaymentUI, picked by the
 * mode fixed at construction. Most modes change a field of ui.billPayment or ui.tipComponent, then
 * call readFromUi and writeToUi to redraw. Mode 3 only opens a publish dialog whose listener is a
 * TipBillNegativeListener, and modes 4 and 5 reveal a tab of the tip component and scroll to it.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;
import android.widget.CheckBox;

import com.galvator.mytreat.R;

import datetime.DateUtils;
import app.popup.PopupDialog;
import app.util2.MediaUtils;

public final class TipBillPaymentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 pick a case, and any other value, negatives included,
     * falls to the default checkbox branch.
     */
    public final int mode;
    public final com.galvator.mytreat.velridor.component.TipBillPaymentUI ui;

    public TipBillPaymentClickListener(TipBillPaymentUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                ui.readFromUi();
                ui.writeToUi();
                return;
            }

            case 1: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                // Unlike modes 0, 2 and 6, this branch skips readFromUi and only redraws after
                // stamping the date.
                ui.billPayment.TipDate = DateUtils.getCurrentDateTime();
                ui.writeToUi();
                return;
            }

            case 2: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                // Set before readFromUi and writeToUi run, so both calls see the new round-up
                // setting.
                ui.tipComponent.AutomaticallyRoundUp = ui.UI.toolbarBinding.isChecked();
                ui.readFromUi();
                ui.writeToUi();
                return;
            }

            case 3: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                String title = MediaUtils.getAppString(R.string.publish_confirmation);
                String summary = MediaUtils.getAppString(R.string.publish_confirmation_des);
                new PopupDialog().show(title, summary, MediaUtils.getAppString(R.string.later), MediaUtils.getAppString(R.string.publish), new TipBillNegativeListener(ui));
                return;
            }

            case 4: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                TipComponentUI tipComponent = ui.tipComponent;
                // Mode 4 makes the second tab visible, then smoothly scrolls so the tab's top is
                // at the top of the view; mode 5 does the same for the first tab.
                tipComponent.UI.secondTab.root.setVisibility(View.VISIBLE);
                tipComponent.UI.scrollView.smoothScrollTo(0, tipComponent.UI.secondTab.root.getTop());
                return;
            }

            case 5: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                TipComponentUI tipComponent = ui.tipComponent;
                tipComponent.UI.firstTab.root.setVisibility(View.VISIBLE);
                tipComponent.UI.scrollView.smoothScrollTo(0, tipComponent.UI.firstTab.root.getTop());
                return;
            }

            case 6: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                // v must be a CheckBox. statusBinding takes the opposite state, actionBinding is
                // enabled only while v is unchecked, and UsePercent copies infoBinding, which this
                // branch leaves as it is.
                boolean isChecked = ((CheckBox) v).isChecked();
                ui.UI.statusBinding.setChecked(!isChecked);
                ui.UI.actionBinding.setEnabled(!isChecked);
                ui.billPayment.UsePercent = ui.UI.infoBinding.isChecked();
                ui.readFromUi();
                ui.writeToUi();
                return;
            }

            default: {
                TipBillPaymentUI ui = (TipBillPaymentUI) this.ui;
                boolean isChecked = ((CheckBox) v).isChecked();
                // infoBinding takes the opposite of v, so UsePercent becomes !isChecked: checking
                // v unchecks infoBinding, disables searchField and sets UsePercent to false.
                ui.UI.infoBinding.setChecked(!isChecked);
                ui.UI.searchField.setEnabled(!isChecked);
                ui.billPayment.UsePercent = ui.UI.infoBinding.isChecked();
                ui.readFromUi();
                ui.writeToUi();
                return;
            }

        }
    }
}
