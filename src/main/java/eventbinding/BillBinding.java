/*
 * Holds direct references to the views of one inflated bill layout. The constructor receives them
 * all at once and only stores them; it does no lookup and no checks, and every field is final. The
 * caller must pass the views in the exact parameter order, because the class cannot tell a wrong
 * one apart.
 */
package eventbinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the event editor's bill section (event_bill).
 */
public final class BillBinding {
    /**
     * This is the layout's root view; getRoot returns this same object every time.
     */
    public final RelativeLayout rootView;
    public final TextView billDate;
    public final ImageView camera;
    public final CheckBox checkAutoRoundup;
    public final TextView checkBill;
    public final EditText currency;
    public final TextView each;
    public final EditText eachRounded;
    public final TextView eachUnit;
    public final EditText notes;
    public final TextView pay;
    public final EditText split;
    public final CheckBox splitPeopleFrom;
    public final CheckBox tipAmountCheck;
    public final CheckBox tipPercentCheck;
    public final EditText tips;
    public final EditText tipsPercent;
    public final EditText tipsTotal;
    public final TextView tipsTotalUnit;
    public final TextView tipsUnit;
    public final TextView title;
    public final EditText total;
    public final CheckBox totalFromMenu;
    public final TextView totalSum;
    public final TextView totalUnit;
    public final ImageView view;

    /**
     * Several neighbouring parameters share a type (runs of EditText, TextView or CheckBox), so
     * two swapped arguments still compile and only show up as the wrong view being used. Null is
     * not rejected for any of them.
     */
    public BillBinding(RelativeLayout rootView, TextView billDate, ImageView camera, CheckBox checkAutoRoundup, TextView checkBill, EditText currency, TextView each, EditText eachRounded, TextView eachUnit, EditText notes, TextView pay, EditText split, CheckBox splitPeopleFrom, CheckBox tipAmountCheck, CheckBox tipPercentCheck, EditText tips, EditText tipsPercent, EditText tipsTotal, TextView tipsTotalUnit, TextView tipsUnit, TextView title, EditText total, CheckBox totalFromMenu, TextView totalSum, TextView totalUnit, ImageView view) {
        this.rootView = rootView;
        this.billDate = billDate;
        this.camera = camera;
        this.checkAutoRoundup = checkAutoRoundup;
        this.checkBill = checkBill;
        this.currency = currency;
        this.each = each;
        this.eachRounded = eachRounded;
        this.eachUnit = eachUnit;
        this.notes = notes;
        this.pay = pay;
        this.split = split;
        this.splitPeopleFrom = splitPeopleFrom;
        this.tipAmountCheck = tipAmountCheck;
        this.tipPercentCheck = tipPercentCheck;
        this.tips = tips;
        this.tipsPercent = tipsPercent;
        this.tipsTotal = tipsTotal;
        this.tipsTotalUnit = tipsTotalUnit;
        this.tipsUnit = tipsUnit;
        this.title = title;
        this.total = total;
        this.totalFromMenu = totalFromMenu;
        this.totalSum = totalSum;
        this.totalUnit = totalUnit;
        this.view = view;
    }

    /**
     * This returns the stored root and does not inflate or look up anything again.
     */
    public final RelativeLayout getRoot() {
        return rootView;
    }
}
