/*
 * Handles editor actions for bill payment text fields, one listener per field, with the field
 * chosen by mode. Every mode first hides the keyboard for finishing actions, then applies the
 * text. Mode 0 stores the raw text as the currency unit and calls updateCurrency. Mode 1 parses
 * the text into the bill total and then refreshes. Any other mode only reruns readFromUi and then
 * writeToUi. The return value reports whether the field held any text.
 */
package com.galvator.mytreat.velridor.component;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import api.ApiEndpoints;
import numfmt.NumberAbbreviator;

public final class TipBillPaymentEditorListener implements TextView.OnEditorActionListener {

    /**
     * Selects the branch in onEditorAction: 0 for currency, 1 for bill total, and any other value
     * for a plain refresh.
     */
    public final int mode;
    public final TipBillPaymentUI ui;

    public TipBillPaymentEditorListener(TipBillPaymentUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        String text;
        switch (mode) {
            case 0:
                ui.getClass();
                // The keyboard is hidden only for DONE, NONE, GO or UNSPECIFIED; other actions
                // such as NEXT leave it open but still apply the text.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(textView);
                }

                text = textView.getText().toString();
                // The currency text is stored unparsed, even when empty, and this branch skips
                // readFromUi and writeToUi, relying on updateCurrency alone.
                ui.tipComponent.CurrencyUnit = text;
                ui.tipComponent.updateCurrency();
                break;

            case 1:
                ui.getClass();
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(textView);
                }

                text = textView.getText().toString();

                // The text is parsed with NumberAbbreviator.parseDoubleOrDefault and written to
                // BillTotal before readFromUi and writeToUi run, in that order.
                double result = NumberAbbreviator.parseDoubleOrDefault(text);
                ui.tipComponent.billPayment.BillTotal = result;

                ui.readFromUi();
                ui.writeToUi();
                break;

            case 2:
                ui.getClass();
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(textView);
                }

                text = textView.getText().toString();
                ui.readFromUi();
                ui.writeToUi();
                break;

            case 3:
                ui.getClass();
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(textView);
                }

                text = textView.getText().toString();
                ui.readFromUi();
                ui.writeToUi();
                break;

            default:
                ui.getClass();
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ApiEndpoints.hideKeyboard(textView);
                }

                text = textView.getText().toString();
                ui.readFromUi();
                ui.writeToUi();
                break;
        }

        // Returning true tells the TextView the action was handled; for an empty field false is
        // returned, so the default action handling still runs.
        return (!text.isEmpty());
    }
}
