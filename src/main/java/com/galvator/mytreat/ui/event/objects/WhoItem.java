/*
 * One guest of an event, with ids, a name and four status flags.
 */
package com.galvator.mytreat.ui.event.objects;

import annotations.Exclude;

import java.util.Objects;

public class WhoItem {
    public int Id = 0;
    public String Uid = "";
    public String Name = "";

    public boolean Invited = false;
    public boolean Accepted = false;
    public boolean Attended = false;
    public boolean Paid = false;

    public @Exclude boolean ShowDeleteConfirmation = false;
    public String Tag = "";

    public WhoItem() {
    }

    /**
     * Guests made this way start as invited and accepted.
     */
    public WhoItem(int id, String uid, String name) {
        this.Id = id;
        this.Uid = uid;
        this.Name = name;
        Invited = true;
        Accepted = true;
        Attended = false;
        Paid = false;
    }

    // Uid must have the length of a UUID string
    public final boolean isValid() {
        return Id > 0 && Uid.length() == 36 && !Name.isEmpty();
    }

    @Override
    public final String toString() {
        return "WhoItem{" +
                "Uid='" + Uid + '\'' +
                ", Name='" + Name + '\'' +
                '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhoItem)) return false;
        WhoItem whoItem = (WhoItem) o;
        // Compares id, uid, name and the four status flags. Tag and ShowDeleteConfirmation are
        // ignored, and hashCode uses the same fields so the two stay consistent.
        return Id == whoItem.Id && Invited == whoItem.Invited && Accepted == whoItem.Accepted && Attended == whoItem.Attended && Paid == whoItem.Paid && Objects.equals(Uid, whoItem.Uid) && Name.equals(whoItem.Name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Id, Uid, Name, Invited, Accepted, Attended, Paid);
    }
}
