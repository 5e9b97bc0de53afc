/*
 * Holds an address as text and id pairs plus a free-text part A, all defaulting to empty strings,
 * and converts it to and from JSON through the AnalyticsLogger singleton.
 */
package com.galvator.mytreat.ui.profile;

import androidx.annotation.NonNull;

import analytics.AnalyticsLogger;

import text.Strings;

public class LocationAddress {

    public String Co = "";
    public String CoId = "";

    public String C = "";
    public String CId = "";

    public String D = "";
    public String DId = "";

    public String A = "";

    /**
     * Never returns null: an exception from parsing is printed and swallowed, and a null result is
     * replaced, so bad JSON yields an address with every field empty.
     */
    public static LocationAddress fromJson(String jsonString) {
        LocationAddress instance = new LocationAddress();
        try {
            instance = (LocationAddress) AnalyticsLogger.getInstance().fromJson(LocationAddress.class, jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (instance == null) instance = new LocationAddress();
        return instance;
    }

    /**
     * Serializes the whole object, including the id fields that toString leaves out.
     */
    public final String toJson() {
        return AnalyticsLogger.getInstance().toJson(this);
    }

    @NonNull
    @Override
    public String toString() {
        // Joins A, D, C and Co in that order, skipping empty parts and adding ", " between the
        // non-empty ones; e.g. "5 Main", "D1", "C1", "Co1" gives "5 Main, D1, C1, Co1".
        String s = "";
        if (!A.isEmpty()) s += A;

        if (!A.isEmpty() && !D.isEmpty()) s = Strings.concat(s, ", ");
        if (!D.isEmpty()) s = Strings.builder(s).append(D).toString();

        if (!C.isEmpty() && !s.isEmpty()) s = Strings.concat(s, ", ");
        if (!C.isEmpty()) s = Strings.builder(s).append(C).toString();

        if (!s.isEmpty() && !Co.isEmpty())  s = Strings.concat(s, ", ");
        if (!Co.isEmpty()) s = Strings.builder(s).append(Co).toString();

        return s;
    }
}
