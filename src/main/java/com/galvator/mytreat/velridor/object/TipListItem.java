/*
 * List-row summary of a saved event. fromJson parses a TipInfoCore and copies its id, creator,
 * title, date and formatted total into flat fields, sets Id to -1, and keeps the parsed object as
 * Detail. matchesKeyword runs a case-insensitive search that checks a few text fields first and
 * then the whole Detail serialized as JSON.
 */
package com.galvator.mytreat.velridor.object;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import annotations.Exclude;

import java.io.IOException;
import java.io.StringWriter;

import analytics.AnalyticsLogger;

public class TipListItem {
    public int Id = 0;

    public String TipId = "";
    public String CreatorId = "";
    public String CreatorName = "";
    public String Title = "";
    public String FinalBillTotal = "";
    public String DateOfBill = "";

    public TipInfoCore Detail = new TipInfoCore();

    @Exclude
    public boolean ShowDeleteConfirmation = false;

    public String Tag = "";

    public static TipListItem fromJson(String json) {
        TipListItem newItem = new TipListItem();
        // Gson returns null for empty input, and the next lines then throw NullPointerException.
        newItem.Detail = AnalyticsLogger.getGson().fromJson(json, TipInfoCore.class);
        newItem.Id = -1;
        newItem.TipId = newItem.Detail.TipsId;
        newItem.CreatorId = newItem.Detail.CreatorId;
        newItem.CreatorName = newItem.Detail.CreatorName;

        newItem.Title = newItem.Detail.EventTitle;
        newItem.DateOfBill = newItem.Detail.billPayment.TipDate;
        // Formatted with the event's own rounding setting and CurrencyUnit, so FinalBillTotal is
        // display text, not a number.
        newItem.FinalBillTotal = newItem.Detail.formatAmountWithUnit(newItem.Detail.billPayment.FinalBillTotal);

        return newItem;
    }

    public final boolean matchesKeyword(final String keyword) {
        // A null keyword throws. An empty keyword matches every item, because every string
        // contains the empty string.
        String _keyword = keyword.toLowerCase();
        if(
                CreatorName.toLowerCase().contains(_keyword)
                        || DateOfBill.toLowerCase().contains(_keyword)
                        || Title.toLowerCase().contains(_keyword)
                        || Detail.billPayment.TipNote.toLowerCase().contains(_keyword)
                        || Detail.billPayment.TipDate.toLowerCase().contains(_keyword)
        ) return true;
        // Fall back to searching the whole serialized detail
        final TipInfoCore core = Detail;
        // The fallback also matches JSON field names: "title" always matches, because the
        // serialized key EventTitle lowercases to contain it. The JSON is rebuilt on every call.
        final Gson gson = AnalyticsLogger.getGson();
        final StringWriter writer = new StringWriter();
        try {
            gson.toJson(core, TipInfoCore.class, gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return writer.toString().toLowerCase().contains(_keyword);
    }
}
