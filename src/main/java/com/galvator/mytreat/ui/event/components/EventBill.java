/*
 * Holds one bill of an event and derives its tip, per-person share and grand total from Total, the
 * tip settings and SplitTo. Every derived getter goes through calculateTips, which also writes
 * Tips, so reading a share or total refreshes that field.
 */
package com.galvator.mytreat.ui.event.components;

import com.galvator.mytreat.ui.event.objects.WhoItem;

import java.util.ArrayList;
import java.util.Objects;

public class EventBill {
    public long BillingDate = 0;
    public int Id = 0;
    public double Total = 0;
    public int SplitTo = 1;
    public ArrayList<WhoItem> Payers = new ArrayList<>();
    public double Tips = 0;
    public double TipsPercent = 10.0d;
    public double TipsAmount = 0.0d;
    public double Each = 0;
    public double RoundedEach = 0;
    public String Notes = "";
    public boolean AutoRoundUp = true;

    /**
     * A positive TipsPercent wins over TipsAmount, and with AutoRoundUp the tip is rounded up.
     * Example: Total 245 at 10 percent gives 24.5, which is stored and returned as 25.
     */
    public final double calculateTips() {
        double tips = 0;
        if (this.TipsPercent > 0) {
            tips = this.TipsPercent * this.Total / 100;
        } else {
            tips = this.TipsAmount;
        }
        if (this.AutoRoundUp) {
            tips = Math.ceil(tips);
        }
        this.Tips = tips;
        return tips;
    }

    public final void updateRoundedEach() {
        double each = this.getEach();
        this.RoundedEach = this.AutoRoundUp ? Math.ceil(each) : each;
    }

    /**
     * Divides Total plus the tip by SplitTo, treating a zero or negative split as one. Example:
     * 245 plus 25 over 4 gives 67.5, which updateRoundedEach turns into 68.
     */
    public final double getEach() {
        int split = this.SplitTo;
        double grandTotal = this.Total + this.calculateTips();
        return grandTotal / (split > 0 ? split : 1);
    }

    public final double getGrandTotal() {
        double grandTotal = this.Total + this.calculateTips();
        if (this.AutoRoundUp) {
            grandTotal = Math.ceil(grandTotal);
        }
        return grandTotal;
    }

    /**
     * Compares only Id, Total, SplitTo, Tips, Each, Payers and Notes, the same fields hashCode
     * uses. The tip settings and AutoRoundUp are ignored.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventBill)) return false;
        EventBill bill = (EventBill) object;
        return Id == bill.Id
                && Double.compare(bill.Total, Total) == 0
                && SplitTo == bill.SplitTo
                && Double.compare(bill.Tips, Tips) == 0
                && Double.compare(bill.Each, Each) == 0
                && Objects.equals(Payers, bill.Payers)
                && Objects.equals(Notes, bill.Notes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Id, Total, SplitTo, Payers, Tips, Each, Notes);
    }
}
