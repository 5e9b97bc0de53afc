/*
 * Holds a list of LocationData entries under a parent string; both start empty, and toString
 * prints only the list, not the parent.
 */
package com.galvator.mytreat.ui.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class CitiesData {
    public String parent;
    public ArrayList<LocationData> data;

    public CitiesData() {
        this.parent = "";
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public String toString() {
        return "CitiesData{" +
                "data=" + data +
                '}';
    }
}
