/*
 * Handles the keyboard action key for one event-screen text field, chosen by an index fixed at
 * construction. For the actions it accepts, each branch hides the keyboard, copies the typed text
 * into the matching part of the activity's partyEvent, refreshes the views that depend on it and
 * then calls applyEventState(true). Bill branches call updateRoundedEach before redrawing so the
 * amounts shown reflect the new value. The return value is Android's consumed flag: true only when
 * the relevant value is non-empty. An empty entry or an unaccepted action returns false, which
 * leaves default handling to the view.
 */
package app.event.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galvator.mytreat.ui.event.EventActivity;

import static com.facebook.appevents.o_2.D;
import static com.facebook.appevents.o_2.n;
import static com.facebook.appevents.o_2.v;
import static api.ApiEndpoints.hideKeyboard;
import static numfmt.NumberAbbreviator.formatPlainDouble;
import static numfmt.NumberAbbreviator.parseDoubleOrDefault;
import static numfmt.NumberAbbreviator.parseIntOrDefault;
import static app.util.AppHelper.putPreference;

public final class EventEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Owner of the event model and the view bindings that every branch reads and writes;
     * partyEvent and binding must be set before any action arrives.
     */
    public final EventActivity activity;
    // Selects which event field this listener edits.
    public final int fieldIndex;

    /**
     * Indexes 0 to 14 select a specific field; any other value, including a negative one, reaches
     * the default branch, which edits Why.
     */
    public EventEditorActionListener(EventActivity activity, int fieldIndex) {
        this.activity   = activity;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Arrow-form cases never fall through, so a branch whose action test fails leaves the
        // switch and ends at the final return false.
        switch (fieldIndex) {
            case 0 -> {
                // Only Done and Go commit here; an action such as Next returns false, so the view
                // handles it normally.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    // Trimmed before storing, so "  abc " is saved as "abc" and whitespace-only
                    // input counts as empty for the return value.
                    String val = v.getText().toString().trim();
                    activity.partyEvent.Currency = val;
                    // The trimmed value is also passed to putPreference together with the key
                    // shown.
                    putPreference(val, "bbgicu");
                    activity.applyEventState(true);
                    // Only this branch calls populateViews; the other branches update just the
                    // views they change.
                    activity.populateViews();
                    return !val.isEmpty();
                }
            } case 1 -> {
                // IME_ACTION_UNSPECIFIED is 0, the same id Android passes for a hardware Enter
                // key, so Notes and the bill fields also commit on Enter.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    // Not trimmed, so surrounding spaces are stored exactly as typed.
                    String val = v.getText().toString();
                    activity.partyEvent.BillPayment.Notes = val;
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 2 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // The current Total is passed as the fallback, and the total view is rewritten
                    // from the stored Total below, so the field shows the value actually kept.
                    activity.partyEvent.BillPayment.Total = parseDoubleOrDefault(val, activity.partyEvent.BillPayment.Total);
                    // Called before any text update so that eachRounded below shows the value
                    // after this change.
                    activity.partyEvent.BillPayment.updateRoundedEach();
                    activity.binding.contentBinding.tipsTotal.setText(formatPlainDouble(activity.partyEvent.BillPayment.calculateTips()));
                    // The grand total and the per-person amount are followed by one space and the
                    // string returned by n().
                    activity.binding.contentBinding.totalSum.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getGrandTotal()), n()));
                    activity.binding.contentBinding.total.setText(formatPlainDouble(activity.partyEvent.BillPayment.Total));
                    activity.binding.contentBinding.each.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getEach()), n()));
                    activity.binding.contentBinding.eachRounded.setText(formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 3 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // The refresh matches the Total branch, except that the percent field is not
                    // rewritten, so the typed text stays on screen even when the stored value
                    // differs from it.
                    activity.partyEvent.BillPayment.TipsPercent = parseDoubleOrDefault(val, activity.partyEvent.BillPayment.TipsPercent);
                    activity.partyEvent.BillPayment.updateRoundedEach();
                    activity.binding.contentBinding.tipsTotal.setText(formatPlainDouble(activity.partyEvent.BillPayment.calculateTips()));
                    activity.binding.contentBinding.totalSum.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getGrandTotal()), n()));
                    activity.binding.contentBinding.each.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getEach()), n()));
                    activity.binding.contentBinding.eachRounded.setText(formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 4 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // Unlike the percent branch, the tips field is rewritten from the stored
                    // TipsAmount, so the view matches the model.
                    activity.partyEvent.BillPayment.TipsAmount = parseDoubleOrDefault(val, activity.partyEvent.BillPayment.TipsAmount);
                    activity.partyEvent.BillPayment.updateRoundedEach();
                    activity.binding.contentBinding.tips.setText(formatPlainDouble(activity.partyEvent.BillPayment.TipsAmount));
                    activity.binding.contentBinding.tipsTotal.setText(formatPlainDouble(activity.partyEvent.BillPayment.calculateTips()));
                    activity.binding.contentBinding.totalSum.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getGrandTotal()), n()));
                    activity.binding.contentBinding.each.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getEach()), n()));
                    activity.binding.contentBinding.eachRounded.setText(formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 5 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // The fallback is the constant 1, not the previous SplitTo as in the other
                    // numeric branches.
                    activity.partyEvent.BillPayment.SplitTo = parseIntOrDefault(val, 1);
                    activity.partyEvent.BillPayment.updateRoundedEach();
                    // Only split, each and eachRounded are refreshed here; tipsTotal and totalSum
                    // keep their current text.
                    activity.binding.contentBinding.split.setText(String.valueOf(activity.partyEvent.BillPayment.SplitTo));
                    activity.binding.contentBinding.each.setText(String.format("%s %s", formatPlainDouble(activity.partyEvent.BillPayment.getEach()), n()));
                    activity.binding.contentBinding.eachRounded.setText(formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 6 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // This overwrites RoundedEach directly without calling updateRoundedEach, so
                    // the entered amount stands until a later bill edit calls updateRoundedEach.
                    activity.partyEvent.BillPayment.RoundedEach = parseDoubleOrDefault(val, activity.partyEvent.BillPayment.RoundedEach);
                    activity.binding.contentBinding.eachRounded.setText(formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 7 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // The fallback is the constant 30, and the footer field is rewritten from the
                    // stored Reminder, so it always shows the value kept.
                    activity.partyEvent.When.Reminder = parseIntOrDefault(val, 30);
                    ((android.widget.EditText) activity.binding.footerBinding.i).setText(String.valueOf(activity.partyEvent.When.Reminder));
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 8 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    activity.partyEvent.Name = val;
                    ((android.widget.EditText) activity.binding.toolbarBinding.value).setText(val);
                    // The left-panel second field is filled from the name only when it is blank
                    // after trimming, so existing text there is kept.
                    if (((android.widget.EditText) activity.binding.leftPanel.second).getText().toString().trim().isEmpty()) {
                        ((android.widget.EditText) activity.binding.leftPanel.second).setText(activity.partyEvent.Name);
                    }
                    activity.applyEventState(true);
                    // Name was just set to val, so this matches testing the typed text.
                    return !activity.partyEvent.Name.isEmpty();
                }
            } case 9 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    activity.partyEvent.Host = val;
                    ((android.widget.EditText) activity.binding.filterBinding.file).setText(val);
                    activity.applyEventState(true);
                    return !activity.partyEvent.Host.isEmpty();
                }
            } case 10 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    // The typed text goes to D rather than to partyEvent. Here v() is the
                    // statically imported method, not the TextView parameter v, because Java keeps
                    // method and variable names apart. Its result fills a blank filterBinding.file
                    // and decides the return value.
                    D(val);
                    if (((android.widget.EditText) activity.binding.filterBinding.file).getText().toString().trim().isEmpty()) {
                        ((android.widget.EditText) activity.binding.filterBinding.file).setText(v());
                    }
                    activity.applyEventState(true);
                    return !v().isEmpty();
                }
            } case 11 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString().trim();
                    activity.partyEvent.TextMenu = val;
                    // TextMenu is stored in every case, but applyEventState runs only when
                    // isCreatedByMe or isHostedByMe holds; the return value does not depend on
                    // that check.
                    if (activity.partyEvent.isCreatedByMe() || activity.partyEvent.isHostedByMe()) {
                        activity.applyEventState(true);
                    }
                    return !val.isEmpty();
                }
            } case 12 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString().trim();
                    activity.partyEvent.TextWho = val;
                    // Same rule as the menu text: TextWho is always stored, but it is applied only
                    // for events that pass either check.
                    if (activity.partyEvent.isCreatedByMe() || activity.partyEvent.isHostedByMe()) {
                        activity.applyEventState(true);
                    }
                    return !val.isEmpty();
                }
            } case 13 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    activity.partyEvent.Where.ShopName = val;
                    ((android.widget.EditText) activity.binding.drawerBinding.oldPasswordField).setText(val);
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } case 14 -> {
                // Like the bill notes, the location note also commits on Enter, because the NONE
                // and UNSPECIFIED ids are accepted.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    activity.partyEvent.Where.Note = val;
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            } default -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard(v);
                    String val = v.getText().toString();
                    activity.partyEvent.Why = val;
                    ((android.widget.EditText) activity.binding.leftPanel.second).setText(val);
                    activity.applyEventState(true);
                    return !val.isEmpty();
                }
            }
        }
        // Reached when a branch rejects the action id; false tells the view the action was not
        // consumed.
        return false;
    }
}
