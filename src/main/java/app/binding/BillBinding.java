/*
 * The constructor first stores the 26 layout fields and then assigns each alias from one of them.
 * An alias is therefore just another name for the same object, and anything done through one name
 * is seen through every other name for that view. Some views carry four names. For example,
 * tipPercentCheck is also useParticipantsButton, usePercent and infoBinding, and tipAmountCheck is
 * also resetButton, useAmount and statusBinding.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the tip screen's bill section (event_bill). The views are read under three name sets:
 * the layout names (TipCalculatorNewActivity), the editor names (TipComponentUI, TipBillPaymentUI)
 * and the ones TipBillPaymentClickListener uses; each name below points at one of the 26 views.
 */
public final class BillBinding {
  @NonNull public final TextView billDate;
  @NonNull public final CheckBox autoRoundup;
  @NonNull public final TextView checkBill;
  @NonNull public final CheckBox useWhoList;
  @NonNull public final EditText currency;
  @NonNull public final TextView each;
  @NonNull public final EditText eachRounded;
  @NonNull public final TextView eachUnit;
  @NonNull public final EditText notes;
  @NonNull public final TextView pay;
  @NonNull public final TextView publish;
  @NonNull public final EditText split;
  @NonNull public final ImageView splitViewWho;
  @NonNull public final ImageView sponsorsAdd;
  @NonNull public final EditText sponsorsTotal;
  @NonNull public final TextView sponsorsTotalUnit;
  @NonNull public final CheckBox tipAmountCheck;
  @NonNull public final CheckBox tipPercentCheck;
  @NonNull public final EditText tips;
  @NonNull public final EditText tipsPercent;
  @NonNull public final EditText tipsTotal;
  @NonNull public final TextView tipsTotalUnit;
  @NonNull public final TextView tipsUnit;
  @NonNull public final EditText total;
  @NonNull public final TextView totalSum;
  @NonNull public final TextView totalUnit;

  // Names used by TipComponentUI.setupUI / updateCurrency
  public final EditText currencyInput;
  public final TextView percentButton;
  public final ImageView amountButton;
  public final ImageView splitButton;
  public final EditText billTotalInput;
  public final EditText sponsorsTotalText;
  public final EditText participantsInput;
  public final EditText splitInput;
  public final EditText roundingInput;
  public final CheckBox useParticipantsButton;
  public final CheckBox resetButton;
  public final EditText sponsorsInput;
  public final EditText tipAmountInput;
  public final CheckBox participantListCheck;
  public final TextView addTipButton;
  public final TextView calculateButton;
  public final CheckBox roundUpCheck;
  public final TextView currencyLabel1;
  public final TextView currencyLabel2;
  public final TextView currencyLabel3;
  public final TextView currencyLabel4;
  public final TextView currencyLabel5;

  // Names used by TipBillPaymentUI
  public final EditText billTotal;
  public final EditText tipsAmount;
  public final CheckBox useParticipantList;
  public final EditText splitTo;
  public final EditText tipNote;
  public final TextView tipDate;
  public final TextView billTotalUnit;
  public final TextView tipsAmountUnit;
  public final TextView tipsFinalUnit;
  public final TextView finalTotalUnit;
  public final TextView eachHasToPayUnit;
  public final CheckBox usePercent;
  public final CheckBox useAmount;
  public final EditText tipsFinal;
  public final TextView finalBillTotal;
  public final TextView eachHasToPay;
  public final EditText eachHasToPayAmount;

  // Names used by TipBillPaymentClickListener (2: round-up box, 6/7: percent and amount boxes)
  public final CheckBox toolbarBinding;
  public final CheckBox statusBinding;
  public final EditText actionBinding;
  public final CheckBox infoBinding;
  public final EditText searchField;

  /**
   * Parameters follow the layout field order. Same-typed views, such as the many EditTexts, can be
   * swapped without a compile error, and every alias assigned below would then follow the wrong
   * view.
   */
  public BillBinding(@NonNull TextView billDate, @NonNull CheckBox autoRoundup, @NonNull TextView checkBill,
          @NonNull CheckBox useWhoList, @NonNull EditText currency, @NonNull TextView each,
          @NonNull EditText eachRounded, @NonNull TextView eachUnit, @NonNull EditText notes,
          @NonNull TextView pay, @NonNull TextView publish, @NonNull EditText split,
          @NonNull ImageView splitViewWho, @NonNull ImageView sponsorsAdd, @NonNull EditText sponsorsTotal,
          @NonNull TextView sponsorsTotalUnit, @NonNull CheckBox tipAmountCheck,
          @NonNull CheckBox tipPercentCheck, @NonNull EditText tips, @NonNull EditText tipsPercent,
          @NonNull EditText tipsTotal, @NonNull TextView tipsTotalUnit, @NonNull TextView tipsUnit,
          @NonNull EditText total, @NonNull TextView totalSum, @NonNull TextView totalUnit) {
    this.billDate = billDate;
    this.autoRoundup = autoRoundup;
    this.checkBill = checkBill;
    this.useWhoList = useWhoList;
    this.currency = currency;
    this.each = each;
    this.eachRounded = eachRounded;
    this.eachUnit = eachUnit;
    this.notes = notes;
    this.pay = pay;
    this.publish = publish;
    this.split = split;
    this.splitViewWho = splitViewWho;
    this.sponsorsAdd = sponsorsAdd;
    this.sponsorsTotal = sponsorsTotal;
    this.sponsorsTotalUnit = sponsorsTotalUnit;
    this.tipAmountCheck = tipAmountCheck;
    this.tipPercentCheck = tipPercentCheck;
    this.tips = tips;
    this.tipsPercent = tipsPercent;
    this.tipsTotal = tipsTotal;
    this.tipsTotalUnit = tipsTotalUnit;
    this.tipsUnit = tipsUnit;
    this.total = total;
    this.totalSum = totalSum;
    this.totalUnit = totalUnit;

    // The alias names here often differ from the layout names they map to. percentButton is
    // publish, amountButton is sponsorsAdd, splitInput is tipsTotal, sponsorsInput is tipsPercent,
    // addTipButton is checkBill and calculateButton is billDate. Go by the right-hand side when
    // tracing which view a caller touches.
    currencyInput = currency;
    percentButton = publish;
    amountButton = sponsorsAdd;
    splitButton = splitViewWho;
    billTotalInput = total;
    sponsorsTotalText = sponsorsTotal;
    participantsInput = split;
    splitInput = tipsTotal;
    roundingInput = eachRounded;
    useParticipantsButton = tipPercentCheck;
    resetButton = tipAmountCheck;
    sponsorsInput = tipsPercent;
    tipAmountInput = tips;
    participantListCheck = useWhoList;
    addTipButton = checkBill;
    calculateButton = billDate;
    roundUpCheck = autoRoundup;
    // currencyLabel1 to currencyLabel5 are, in order, totalUnit, sponsorsTotalUnit, tipsUnit,
    // tipsTotalUnit and eachUnit. pay, which the next set names finalTotalUnit, is not among them.
    currencyLabel1 = totalUnit;
    currencyLabel2 = sponsorsTotalUnit;
    currencyLabel3 = tipsUnit;
    currencyLabel4 = tipsTotalUnit;
    currencyLabel5 = eachUnit;

    // In this set, finalTotalUnit is the pay view and tipDate is billDate, which the set above
    // also exposes as calculateButton. eachHasToPayAmount and roundingInput both name eachRounded,
    // and tipsFinal and splitInput both name tipsTotal.
    billTotal = total;
    tipsAmount = tips;
    useParticipantList = useWhoList;
    splitTo = split;
    tipNote = notes;
    tipDate = billDate;
    billTotalUnit = totalUnit;
    tipsAmountUnit = tipsUnit;
    tipsFinalUnit = tipsTotalUnit;
    finalTotalUnit = pay;
    eachHasToPayUnit = eachUnit;
    usePercent = tipPercentCheck;
    useAmount = tipAmountCheck;
    tipsFinal = tipsTotal;
    finalBillTotal = totalSum;
    eachHasToPay = each;
    eachHasToPayAmount = eachRounded;

    // actionBinding is the tips EditText and searchField is tipsPercent. Checking or unchecking
    // one of these boxes through any name changes the state that every other name for it reads.
    toolbarBinding = autoRoundup;
    statusBinding = tipAmountCheck;
    actionBinding = tips;
    infoBinding = tipPercentCheck;
    searchField = tipsPercent;
  }
}
