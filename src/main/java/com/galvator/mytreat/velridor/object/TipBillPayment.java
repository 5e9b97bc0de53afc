/*
 * Plain bill record that holds totals, tip settings and split details, with a tip computation and
 * a field-for-field copy.
 */
package com.galvator.mytreat.velridor.object;

public class TipBillPayment implements Cloneable {
    public double BillTotal = 0d;

    public double SponsorsTotal = 0d;

    public boolean UsePercent = false;

    public double TipsPercent = 0d;
    public double TipsAmount = 0d;
    public double TipsFinal = 0d;
    public String Unit = "$";
    public double FinalBillTotal = 0d;
    public boolean UseParticipantList = false;
    public int SplitTo = 1;
    public double EachHasToPay = 0d;
    public String TipNote = "";
    public String TipDate = "";


    public final double calculateTipsFinal() {
        // Stores the tip and returns it. In percent mode it is BillTotal × TipsPercent / 100, so
        // 80 at 15 gives 12; otherwise TipsAmount is used unchanged.
        return TipsFinal = (UsePercent ? BillTotal * TipsPercent / 100d : TipsAmount);
    }

    @Override
    public final TipBillPayment clone() {
        TipBillPayment clone;
        try {
            // Since the class implements Cloneable, super.clone copies every field. The fallback
            // gives a default-valued object, not a copy.
            clone = (TipBillPayment)super.clone();
        } catch (CloneNotSupportedException e) {
            clone = new TipBillPayment();
        }
        return clone;
    }
}
