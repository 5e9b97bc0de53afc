/*
 * Moves data in both directions between a bill form binding and a TipBillPayment. readFromUi
 * parses the form into the payment and derives the totals, while writeToUi fills the form back in
 * from the payment. Both read the currency unit, sponsors and participants from the shared
 * TipComponentUI, so UI, tipComponent and billPayment must all be set before either method is
 * called.
 */
package com.galvator.mytreat.velridor.component;

import annotations.Exclude;

import app.binding.BillBinding;

import numfmt.NumberAbbreviator;

import text.Strings;

import com.galvator.mytreat.velridor.object.TipBillPayment;

public class TipBillPaymentUI {

    @Exclude
    BillBinding UI;

    @Exclude
    TipComponentUI tipComponent;
    @Exclude TipBillPayment billPayment;

    /**
     * writeToUi does nothing until this is true.
     */
    boolean isInitializeAll = false;

    public final void readFromUi() {
        final TipBillPayment payment = billPayment;

        // UsePercent is not read back here; only writeToUi touches it.
        payment.Unit = tipComponent.CurrencyUnit;

        payment.BillTotal = NumberAbbreviator.parseDoubleOrDefault(
                UI.billTotal.getText().toString()
        );
        // The sponsors total comes from the component's sponsor list, not from the sponsorsTotal
        // field on the form.
        payment.SponsorsTotal = tipComponent.Sponsors.computeTotal();

        payment.TipsPercent = NumberAbbreviator.parseDoubleOrDefault(
                UI.tipsPercent.getText().toString()
        );
        payment.TipsAmount = NumberAbbreviator.parseDoubleOrDefault(
                UI.tipsAmount.getText().toString()
        );
        payment.TipsFinal = payment.calculateTipsFinal();

        payment.UseParticipantList = UI.useParticipantList.isChecked();
        // When the participant list is used, the split equals its size; an empty list gives 0,
        // which the next line raises to 1. Otherwise the typed value is parsed, with 1 as the
        // default.
        payment.SplitTo = payment.UseParticipantList
                ? tipComponent.Participants.Items.size()
                : NumberAbbreviator.parseIntOrDefault(Strings.textOf(UI.splitTo),1);
        payment.SplitTo = Math.max(payment.SplitTo, 1);

        // For example, a bill of 100 with a final tip of 10 and sponsors of 20 gives a total of
        // 90; split 3 ways, each person pays 30.
        final double total = payment.calculateTipsFinal() + payment.BillTotal - payment.SponsorsTotal;
        payment.FinalBillTotal = total;
        payment.EachHasToPay = total
                / Math.max(
                payment.SplitTo,1
        );

        payment.TipNote = UI.tipNote.getText().toString();
        payment.TipDate = UI.tipDate.getText().toString();
    }

    public final void writeToUi() {
        if (isInitializeAll) {

            UI.billTotalUnit.setText(tipComponent.CurrencyUnit);
            UI.sponsorsTotalUnit.setText(tipComponent.CurrencyUnit);
            UI.tipsAmountUnit.setText(tipComponent.CurrencyUnit);
            UI.tipsFinalUnit.setText(tipComponent.CurrencyUnit);
            UI.finalTotalUnit.setText(tipComponent.CurrencyUnit);
            UI.eachHasToPayUnit.setText(tipComponent.CurrencyUnit);

            UI.billTotal.setText(
                    NumberAbbreviator.formatPlainDouble(
                            billPayment.BillTotal
                    )
            );
            UI.sponsorsTotal.setText(
                    NumberAbbreviator.formatPlainDouble(
                            billPayment.SponsorsTotal
                    )
            );

            // The percent and amount radio buttons are set as opposites, and only the input that
            // matches the chosen mode stays editable.
            final boolean usePercent = billPayment.UsePercent;
            UI.usePercent.setChecked(usePercent);
            UI.useAmount.setChecked(!usePercent);
            UI.tipsPercent.setEnabled(usePercent);
            // The percent is shown through String.valueOf, so 15.0 appears as "15.0", while the
            // amounts go through formatPlainDouble.
            UI.tipsPercent.setText(
                    String.valueOf(
                            billPayment.TipsPercent
                    )
            );
            UI.tipsAmount.setEnabled(!usePercent);
            UI.tipsAmount.setText(
                    NumberAbbreviator.formatPlainDouble(
                            billPayment.TipsAmount
                    )
            );
            UI.tipsFinal.setText(
                    tipComponent.formatAmount(
                            billPayment.calculateTipsFinal()
                    )
            );

            // The assignment inside the argument also stores the recomputed total back into
            // FinalBillTotal, using the same formula as readFromUi.
            UI.finalBillTotal.setText(
                    tipComponent.formatAmountWithUnit(
                            (billPayment.FinalBillTotal = billPayment.calculateTipsFinal() + billPayment.BillTotal - billPayment.SponsorsTotal),
                            tipComponent.CurrencyUnit)
            );

            UI.useParticipantList.setChecked(billPayment.UseParticipantList);
            UI.splitTo.setText(
                    String.valueOf(
                            Math.max(
                                    billPayment.SplitTo,
                                    1
                            )
                    )
            );
            // Each share is recomputed here from the fresh total, with the split floored at 1 to
            // avoid dividing by zero.
            UI.eachHasToPay.setText(
                    tipComponent.formatAmountWithUnit(
                            (billPayment.FinalBillTotal = billPayment.calculateTipsFinal() + billPayment.BillTotal - billPayment.SponsorsTotal)
                                    / Math.max(
                                    billPayment.SplitTo,
                                    1
                            ),
                            tipComponent.CurrencyUnit
                    )
            );

            // This field instead shows the stored EachHasToPay, the value from the last
            // readFromUi.
            UI.eachHasToPayAmount.setText(
                    tipComponent.formatAmount(
                            billPayment.EachHasToPay
                    )
            );

            UI.tipNote.setText(
                    billPayment.TipNote
            );
            UI.tipDate.setText(
                    billPayment.TipDate
            );
        }
    }

}
