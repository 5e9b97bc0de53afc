/*
 * Describes one location by id, name and iso2 code; equals and hashCode use only iso2, so two
 * entries with the same iso2 but different ids or names count as equal.
 */
package com.galvator.mytreat.ui.location;

import androidx.annotation.NonNull;

import java.util.Objects;

public class LocationData {
    public int id;
    public String name;
    public String iso2;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationData)) return false;
        LocationData that = (LocationData) o;
        return Objects.equals(iso2, that.iso2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iso2);
    }

    @NonNull
    @Override
    public String toString() {
        // toString also turns a null iso2 into an empty string as a side effect, then returns only
        // the name.
        if (this.iso2 == null)  {
            this.iso2 = "";
        }
        return name;
    }
}
