/*
 * Participant record with invitation, attendance and payment flags. createGuest fills Id and the
 * guest number from o_2.z and Uid from e_2.n. equals and hashCode use Id, Uid, Name, five flags
 * and ShowDeleteConfirmation, and ignore PaidAmount, PaidFixed, Tag and TemporaryAvatarResId.
 */
package com.galvator.mytreat.velridor.object;

import com.bumptech.glide.e_2;
import com.facebook.appevents.o_2;

import annotations.Exclude;

import java.util.Objects;

public class TipParticipantItem {
    public int Id = 0;
    public String Uid = "";
    public String Name = "";
    public boolean Invited = false;

    public boolean Accepted = false;
    public boolean Attended = false;
    public boolean Paid = false;
    public boolean Free = false;

    public double PaidAmount = 0d;
    public boolean PaidFixed = false;


    @Exclude
    public boolean ShowDeleteConfirmation = false;

    public String Tag = "";

    public int TemporaryAvatarResId = -1;

    public static TipParticipantItem createGuest() {
        TipParticipantItem newItem = new TipParticipantItem();
        newItem.Id = o_2.z(1, Integer.MAX_VALUE);
        newItem.Uid = e_2.n();
        // "%2d" pads to a width of two with a space: 7 gives "Guest  7", 42 gives "Guest 42", and
        // 1000 prints in full.
        newItem.Name = String.format("Guest %2d", o_2.z(1, 1000));
        return newItem;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // The exact class check means an instance of a subclass never equals a base instance.
        // Uid.equals and Name.equals throw if this item's Uid or Name is null.
        if (other == null || getClass() != other.getClass()) return false;
        final TipParticipantItem that = (TipParticipantItem)other;
        return Id == that.Id
                       && Invited == that.Invited
                       && Accepted == that.Accepted
                       && Attended == that.Attended
                       && Paid == that.Paid
                       && Free == that.Free
                       && ShowDeleteConfirmation == that.ShowDeleteConfirmation
                       && Uid.equals(that.Uid)
                       && Name.equals(that.Name);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal items hash alike. Changing any of
        // them while the item sits in a hash-based set breaks lookup.
        return Objects.hash(Id, Uid, Name, Invited, Accepted, Attended, Paid, Free, ShowDeleteConfirmation);
    }
}
