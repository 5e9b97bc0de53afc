/*
 * Holds a list of LocationData entries under a parent string; both start empty, and toString
 * prints only the list, not the parent.
 */
package com.galvator.mytreat.ui.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class StatesData {
    public String parent;
    public ArrayList<LocationData> data;

    public StatesData() {
        this.parent = "";
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public String toString() {
        return "StatesData{" +
                "data=" + data +
                '}';
    }
}
