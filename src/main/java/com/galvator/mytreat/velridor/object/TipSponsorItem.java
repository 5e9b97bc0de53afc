/*
 * Sponsor entry that pays either a percent (10 by default) or a fixed amount, with settlement
 * flags. equals and hashCode rest only on Id, Uid and Name, compared null-safely, so two entries
 * that differ only in amount, flags or Tag are equal.
 */
package com.galvator.mytreat.velridor.object;

import annotations.Exclude;

import java.util.Objects;

public class TipSponsorItem {
    public int Id = 0;
    public String Uid = "";
    public String Name = "";

    public boolean UsePercent = true;
    public double Percent = 10d;
    public double Amount = 0d;
    public String AmountUnit = "$";

    public boolean Dealt = false;
    public boolean Advanced = false;
    public boolean PayLater = false;
    public boolean Received = false;

    public int TemporaryAvatarResId = -1;

    @Exclude
    public boolean ShowDeleteConfirmation = false;

    public String Tag = "";

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        final TipSponsorItem that = (TipSponsorItem)other;
        // Unlike TipParticipantItem, ShowDeleteConfirmation plays no part in equality here.
        return Id == that.Id
                       && Objects.equals(Uid, that.Uid)
                       && Objects.equals(Name, that.Name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Id, Uid, Name);
    }
}
