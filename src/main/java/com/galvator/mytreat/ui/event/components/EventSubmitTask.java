/*
 * Runnable that sends one party event to the server or asks for it to be synced. Mode 0 builds a
 * request bundle from the event (a Base64 summary, the full JSON, the date in seconds, the trimmed
 * address and a comma-joined list of share ids) and submits it to the sync endpoint. Any other
 * mode hands only the event's uid to SyncRequests. The only constructor sets callback to null, so
 * both paths pass a null callback.
 */
package com.galvator.mytreat.ui.event.components;

import android.os.Bundle;
import android.util.Base64;

import network.ApiClient;

import app.util2.MediaUtils;

import bundles.BundleFactory;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.event.objects.WhoItem;
import com.galvator.mytreat.ui.home.HomeEventObject;

import datetime.DateUtils;

import api.ApiEndpoints;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.TimeZone;

import network.RequestPriority;

import sync.SyncRequests;

public final class EventSubmitTask implements Runnable {
    public final PartyEvent event;
    public final MediaUtils callback;
    public final int mode;
    public EventSubmitTask(PartyEvent event, int mode){
        this.mode = mode;
        this.event = event;
        this.callback = null;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeEventObject obj = event.toHomeEventObject();
                StringBuilder helloGuests = new StringBuilder();
                for (WhoItem whoItem : event.Who.Items) {
                    // Accepted guests are wrapped in bold tags, and every name is followed by ",
                    // ", including the last one. For example, Ann (accepted) and Bob give
                    // "<b>Ann</b>, Bob, ".
                    if(whoItem.Accepted)helloGuests.append("<b>").append(whoItem.Name).append("</b>, ");
                    else helloGuests.append(whoItem.Name).append(", ");
                }
                obj.Who = helloGuests.toString();
                // Joins the start time, the day-month-year text and the device's default time-zone
                // id with " | ".
                obj.Date = event.When.getStartTime() + " | " + DateUtils.formatDayMonthYear(event.When.Date) + " | " + TimeZone.getDefault().getID();
                String uid = event.getOrCreateUid();
                // The summary JSON is sent as UTF-8 bytes in Base64, and NO_WRAP keeps it on one
                // line.
                String base64 = Base64.encodeToString(obj.save().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                String phpInput = event.save();
                // Integer division drops the remainder, so 1999 becomes 1.
                long eventDate = event.When.Date / 1000;
                // A blank address becomes ""; otherwise the trimmed address is used.
                String location = (event.Where.getDisplayAddress().trim().isEmpty()) ? "" : event.Where.getDisplayAddress().trim();
                String sharesList = "";
                if(event.GroupShare){
                    ArrayList<Integer> shares = new ArrayList<>();
                    for(WhoItem whoItem: event.Who.Items)shares.add(whoItem.Id);
                    shares.add(event.HIdNo);
                    shares.add(event.CIdNo);
                    shares.add(event.Where.Contact.Id);
                    // Removes every 0 id, not just the first one, so unset host, creator or
                    // contact ids are not shared.
                    shares.removeAll(Collections.singleton(0));
                    // The HashSet drops duplicate ids, and its order is not the insertion order.
                    // The list's toString gives "[3, 7]", and the regex strips brackets and spaces
                    // to give "3,7".
                    sharesList = new ArrayList<>(new HashSet<>(shares)).toString().replaceAll("[\\[\\] ]", "");
                }
                Bundle je = BundleFactory.create("tag", "sync_submitEvent", "a", "s");
                je.putString("uid", uid);
                je.putString("c", base64);
                je.putString("php_input", phpInput);
                je.putString("eventDate", String.valueOf(eventDate));
                je.putString("location", location);
                je.putString("shares", sharesList);
                je.putString("userid", o_2.t());
                je.putString("idno", String.valueOf(o_2.m()));
                ApiClient.submit(ApiEndpoints.sync, je, RequestPriority.MEDIUM, callback);
                break;
            default:
                // Every mode other than 0 ends here. getOrCreateUid may assign a uid first.
                SyncRequests.syncEvent(event.getOrCreateUid(), callback);
                break;
        }
    }
}
