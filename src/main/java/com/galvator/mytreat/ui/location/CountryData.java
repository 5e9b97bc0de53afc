/*
 * Holds a list of LocationData entries with no parent; the list starts empty, so callers can add
 * to it without a null check.
 */
package com.galvator.mytreat.ui.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class CountryData {

    public ArrayList<LocationData> data;

    public CountryData() {
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public String toString() {
        return "CountryData{" +
                "data=" + data +
                '}';
    }
}
