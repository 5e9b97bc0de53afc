/*
 * Party event model that adds sections (when, where, who, foods, bill and review) to the core
 * event fields. It is built from a JSON string or from the file stored for its uid. It is written
 * back to that file, and a HomeEventObject summary is saved next to it. updateFrom merges parsed
 * data into an existing instance: it keeps the Who and Foods section objects and replaces only
 * their items. postUpdate queues a mode-0 EventSubmitTask on the main handler for public events.
 */
package com.galvator.mytreat.ui.event.components;

import annotations.Exclude;

import app.util.AppHelper;
import app.util2.MediaUtils;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.event.objects.WhoItem;
import com.galvator.mytreat.ui.home.HomeEventObject;

import datetime.DateUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsLogger;

public class PartyEvent extends EventCoreInfo{
    public EventWhen When = new EventWhen();
    public EventWhere Where = new EventWhere();
    public EventWhoUI Who = new EventWhoUI();
    public EventFoodsUI Foods = new EventFoodsUI();
    public EventBill BillPayment = new EventBill();
    public EventReview Satisfaction = new EventReview();

    /**
     * Changed and read only through setDirty and isDirty.
     */
    @Exclude boolean isDirty = false;

    public static PartyEvent fromJson(String json) {
        JSONObject jsonObject = new JSONObject();
        // If the string is not valid JSON, jsonObject stays empty and "{}" is parsed. If only
        // Where or Location is missing, getJSONObject throws, but the object that was already
        // parsed is kept.
        try {
            jsonObject = new JSONObject(json);
            // A plain-string Location is replaced by an empty object before parsing
            if (jsonObject.getJSONObject("Where").get("Location") instanceof String) {
                JSONObject jo = new JSONObject();
                jsonObject.getJSONObject("Where").put("Location", jo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String localJson = jsonObject.toString();
        PartyEvent ret = (PartyEvent) AnalyticsLogger.getConverter().fromJson(PartyEvent.class, localJson);
        // Copies the When dates into the core DateLong fields so that both agree after loading.
        ret.DateLong = ret.When.Date;
        ret.DateLongTo = ret.When.DateTo;
        return ret;
    }

    public static PartyEvent fromStoredUid(String uid){
        PartyEvent event = new PartyEvent();
        event.Uid = uid;
        // If parsing fails, the event keeps this uid and its default sections. On success it is
        // replaced by the parsed object, and Uid comes from the file.
        StringBuilder json = AnalyticsLogger.readFile(AppHelper.getEventFile(uid), "utf8");
        try{
            event = (PartyEvent) AnalyticsLogger.getConverter().fromJson(PartyEvent.class, json.toString());
        }catch(Exception ex){
            ex.printStackTrace();
        }
        event.DateLong = event.When.Date;
        event.DateLongTo = event.When.DateTo;
        return event;
    }

    /**
     * Puts every core field and section back to its empty state. Who and Foods keep their objects
     * and are only cleared, then refreshAdapters updates their adapters.
     */
    public final void reset2() {
        Id = 0;
        Uid = "";
        Name = "";
        Favorite = false;
        Date = "";
        DateLong = 0L;
        DateTo = "";
        DateLongTo = 0L;
        TimeZone = "";
        Why = "";
        Host = "";
        HostId = "";
        HIdNo = 0;
        Creator = "";
        CreatorId = "";
        CIdNo = 0;
        Currency = o_2.k();
        ViewCount = 0L;

        TextWho = "GUESTS";
        TextMenu = "FOOD 'N' DRINKS";

        When = new EventWhen();
        Where = new EventWhere();
        Who.clearItems();
        Foods.clearItems();
        BillPayment = new EventBill();
        Satisfaction = new EventReview();
        refreshAdapters();
    }

    public final void restore(){
        // getOrCreateUid may assign a new uid, and then a file that doesn't exist yet is read.
        // Read and parse failures are printed and swallowed.
        String uid = getOrCreateUid();
        String filePath = AppHelper.getEventFile(uid);
        StringBuilder json;
        try{
            json = AnalyticsLogger.readFile(filePath, "utf8");
            this.updateFrom(json.toString());
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
    }

    public final void updateFrom(String json){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
            // Same Location fix as fromJson, so a string Location does not break the converter.
            if(jsonObject.getJSONObject("Where").get("Location") instanceof String) {
                JSONObject jo = new JSONObject();
                jsonObject.getJSONObject("Where").put("Location", jo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        json = jsonObject.toString();
        PartyEvent event = (PartyEvent) AnalyticsLogger.getConverter().fromJson(PartyEvent.class, json);

        // copyFrom takes the core fields. When, Where, Satisfaction and BillPayment are replaced
        // by the parsed objects, while Who and Foods keep their own objects and receive the parsed
        // items.
        this.copyFrom(event);
        this.When = event.When;
        this.Where = event.Where;
        this.Who.clearItems();
        this.Who.Items.clear();
        this.Who.Items.addAll(event.Who.Items);
        this.Foods.clearItems();
        this.Foods.Items.clear();
        this.Foods.Items.addAll(event.Foods.Items);
        this.Satisfaction = event.Satisfaction;
        this.BillPayment = event.BillPayment;
    }

    @Override
    public final EventCoreInfo reset() {
        // Resets the core fields, then writes the event at once so the stored copy matches.
        super.reset();
        saveToStorage();
        return this;
    }

    // Returns this instance rather than a copy
    @Override
    public final Object clone() {
        // Same as reset: the core fields are reset and written to storage before this same
        // instance is returned.
        super.reset();
        saveToStorage();
        return this;
    }

    public final void setDirty(boolean value){
        isDirty = value;
    }

    public final boolean isDirty(){
        return isDirty;
    }

    /**
     * Turns this event into a new one of this user before it is saved as the clone: a new Uid,
     * not linked, not public, this user as creator and host (the base reset).
     */
    public final void prepareClone(){
        super.reset();
    }

    /**
     * Removes this event's local files: the event file, the home summary and its archived copy,
     * and the event's photo folder.
     */
    /** Address of the host's avatar picture. */
    public final android.net.Uri getHostAvatarUrl(){
        return api.ApiEndpoints.avatarUrl(HostId);
    }

    public final void deleteLocal(){
        // Builds the summary object and lets it delete the files.
        toHomeEventObject().deleteFiles();
    }

    public final void postUpdate(){
        // Only public events are submitted. Mode 0 sends the full event, posted through a handler
        // made by MediaUtils.createMainHandler.
        if(Public) {
            MediaUtils.createMainHandler().post(new EventSubmitTask(this, 0));
        }
    }

    @Override
    public final String formatDate() {
        // Refreshes DateLong from the When start before formatting, so the text follows the
        // current start time.
        DateLong = When.getStartMillis();
        return super.formatDate();
    }

    public final void saveToStorage(){
        // Writes twice: the full JSON to the event file, then the summary through
        // HomeEventObject.saveToFile.
        String uid = getOrCreateUid();
        String filePath = AppHelper.getEventFile(uid);
        AnalyticsLogger.writeFile(filePath,save(), false);
        toHomeEventObject().saveToFile();
    }

    @Override
    public final boolean hasAllIds() {
        // Also requires a start date greater than 0.
        return super.hasAllIds() && When.Date > 0;
    }

    @Override
    public final String save(){
        return AnalyticsLogger.getConverter().toJson(this);
    }

    public final void refreshAdapters(){
        Who.refreshAdapter();
        // The food adapter may not exist yet, so it is refreshed only when it is set.
        if(this.Foods.foodAdapter != null)this.Foods.foodAdapter.d();
    }

    public final HomeEventObject toHomeEventObject(){
        HomeEventObject event = new HomeEventObject();
        event.copyFrom(this);
        event.DateLong = When.getStartMillis();
        event.DateLongTo = When.getEndMillis();
        event.Date = When.getDateTimeText();
        // For example, "end time | relative date of DateTo".
        event.DateTo = When.getEndTime() + " | " + DateUtils.formatRelativeDate(When.DateTo);
        event.MinutesToAlarmInAdvance = When.Reminder;
        event.ReminderEnabled = When.ReminderEnabled;
        event.Total = BillPayment.Total;
        StringBuilder helloGuests = new StringBuilder();
        for(WhoItem whoItem : Who.Items) {
            helloGuests.append(whoItem.Name).append(", ");
        }
        // Strips the trailing comma and at most one whitespace character, so "Ann, Bob, " becomes
        // "Ann, Bob" and an empty guest list gives "".
        event.Who = new StringBuilder(helloGuests.toString().replaceFirst(",\\s?$", "")).toString();
        event.Where = Where.getDisplayAddress();
        event.Marks = Satisfaction.Marks;
        // Copies the photo list into a separate list for the summary.
        event.Photos = new ArrayList<>(Photos);
        return event;
    }
}
