/*
 * Carries an event's identity, ownership, visibility flags, dates and photos, and answers
 * questions about them, such as who created or hosts the event and how long it lasts. The
 * constructor and reset fill the creator and host fields from o_2 calls, and reset also gives the
 * instance a fresh Uid. copyFrom copies another instance's fields into this one. Several methods
 * build paths, links or JSON from Uid and CreatorId, so those fields should be set before those
 * methods are used.
 */
package com.galvator.mytreat.ui.event.components;

import com.bumptech.glide.e_2;
import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.gallery.GalleryItem;

import java.util.ArrayList;

import api.ApiEndpoints;
import analytics.AnalyticsLogger;
import datetime.DateUtils;
import app.util.AppHelper;

public class EventCoreInfo {
    public int Id = 0;
    public String Uid = "";
    public String Name = "";
    public boolean Public = false;
    public boolean GroupShare = false;
    public boolean Linked = false;
    public boolean Favorite = false;
    public int Likes = 0;
    public String Why = "";
    public String Currency = o_2.k();

    public long DateLong = 0;
    public String TimeZone = "";
    public String Date = "";
    public long DateLongTo = 0;
    public String DateTo = "";

    public String Creator = "";
    public String CreatorId = "";
    public int CIdNo = 0;

    public String Host = "";
    public String HostId = "";
    public int HIdNo = 0;

    public long ViewCount = 0;

    public ArrayList<GalleryItem> Photos = new ArrayList<>();

    public String TextWho = "GUESTS";
    public String TextMenu = "FOOD 'N' DRINKS";

    public EventCoreInfo() {
        Id = 0;
        Favorite = false;
        Likes = 0;
        Uid = "";
        Linked = false;
        Public = false;
        GroupShare = false;
        Why = "";
        Date = "";
        DateLong = 0;
        DateTo = "";
        DateLongTo = 0;
        TimeZone = "";

        Creator = o_2.v();
        CreatorId = o_2.t();
        CIdNo = o_2.m();

        // The host fields start as copies of the creator fields, so a new event is hosted by its
        // creator until they are changed.
        Host = Creator;
        HostId = CreatorId;
        HIdNo = CIdNo;

        ViewCount = 0;

        Photos.clear();

        TextWho = "GUESTS";
        TextMenu = "FOOD 'N' DRINKS";
    }

    /**
     * Uid is cleared first so that getOrCreateUid always generates a new one. Name, the dates,
     * TimeZone, Why, ViewCount, Currency and the two text labels keep their values.
     */
    public EventCoreInfo reset() {
        Id = 0;
        Uid = "";
        Uid = getOrCreateUid();
        Favorite = false;
        Likes = 0;
        Linked = false;
        Public = false;
        GroupShare = false;
        Creator = o_2.v();
        CreatorId = o_2.t();
        CIdNo = o_2.m();
        Host = Creator;
        HostId = CreatorId;
        HIdNo = CIdNo;
        Photos.clear();
        return this;
    }

    /**
     * Copies every field except Id. Photos is assigned rather than copied, so both instances share
     * one list afterwards, and clearing it through either one (as reset does) empties both.
     */
    public final void copyFrom(EventCoreInfo eventInfo) {
        this.Uid = eventInfo.Uid;
        this.Name = eventInfo.Name;
        this.Favorite = eventInfo.Favorite;
        this.Likes = eventInfo.Likes;
        this.Linked = eventInfo.Linked;
        this.Public = eventInfo.Public;
        this.GroupShare = eventInfo.GroupShare;
        this.Date = eventInfo.Date;
        this.DateLong = eventInfo.DateLong;
        this.DateTo = eventInfo.DateTo;
        this.DateLongTo = eventInfo.DateLongTo;
        this.TimeZone = eventInfo.TimeZone;
        this.Creator = eventInfo.Creator;
        this.CreatorId = eventInfo.CreatorId;
        this.CIdNo = eventInfo.CIdNo;
        this.Host = eventInfo.Host;
        this.HostId = eventInfo.HostId;
        this.HIdNo = eventInfo.HIdNo;
        this.ViewCount = eventInfo.ViewCount;
        this.Why = eventInfo.Why;
        this.Currency = eventInfo.Currency;
        this.Photos = eventInfo.Photos;
        this.TextWho = eventInfo.TextWho;
        this.TextMenu = eventInfo.TextMenu;
    }

    public final void logAndSave() {
        getClass().toString();
        save();
    }

    public final boolean hasValidUid() {
        return AnalyticsLogger.fileExists(AppHelper.getEventFile(Uid));
    }

    public final String getUidToken() {
        return AppHelper.getBriefFile(Uid);
    }

    public final String getCreatorLink() {
        return ApiEndpoints.creatorUrlPrefix + CreatorId;
    }

    /**
     * Also overwrites the Date field with the formatted text, so getSummary updates Date as a side
     * effect.
     */
    public String formatDate() {
        Date = DateUtils.formatRelativeDateTime(DateLong);
        return Date;
    }

    /**
     * Picks the largest non-zero unit. Examples: 5,250 ms gives 05.250s, 90,000 ms gives 01m 30s,
     * and a span of a day or more drops the seconds. A negative span, with DateLongTo before
     * DateLong, leaves every unit non-positive and keeps the seconds form.
     */
    public final String getDurationText() {
        long diff = DateLongTo - DateLong;
        long second = (diff / 1000) % 60;
        long minutes = ((diff / (1000 * 60)) % 60);
        long hours = ((diff / (1000 * 60 * 60)) % 24);
        long days = diff / (1000 * 60 * 60) / 24;
        String durationText = String.format("%02d.%03ds", second, (diff - 1000 * (24 * days * 3600 + 60 * minutes + hours * 3600 + second)));
        if (minutes > 0) durationText = String.format("%02dm %02ds", minutes, second);
        if (hours > 0) durationText = String.format("%02dh %02dm %02ds", hours, minutes, second);
        if (days > 0) durationText = String.format("%02dd %02dh %02dm", days, hours, minutes);
        return durationText;
    }

    public final String getOrCreateUid() {
        if (Uid.isEmpty()) {
            Uid = e_2.n();
        }
        return Uid;
    }

    public final String getSummary() {
        return String.format("%s | %s | %s", Name, formatDate(), Host);
    }

    /**
     * All whitespace in the result is removed, so a Uid of "ab c" gives the prefix followed by
     * abc.html.
     */
    public final String getHtmlUrl() {
        String url = ApiEndpoints.eventUrlPrefix + Uid + ".html";
        return url.replaceAll("[\\s\\n\\r\\t]", "");
    }

    /**
     * Compares CreatorId with o_2.t(), the same call the constructor uses to set CreatorId.
     * Returns false while Uid, HostId or CreatorId is empty.
     */
    public final boolean isCreatedByMe() {
        return hasAllIds() && CreatorId.equals(o_2.t());
    }

    public final boolean isHostedByMe() {
        return hasAllIds() && HostId.equals(o_2.t());
    }

    /**
     * Unlike isHostedByMe, this skips the hasAllIds check, so an empty HostId counts as foreign
     * unless o_2.t() is also empty.
     */
    public final boolean isForeignHost() {
        return Linked || !HostId.equals(o_2.t());
    }

    public final boolean isPrivate() {
        return !Public && !Linked;
    }

    public boolean hasAllIds() {
        return !Uid.isEmpty() && !HostId.isEmpty() && !CreatorId.isEmpty();
    }

    // Resets this instance and returns it instead of making a copy
    @Override
    public Object clone() {
        return reset();
    }

    public String save() {
        return AnalyticsLogger.getGson().toJson(this);
    }
}
