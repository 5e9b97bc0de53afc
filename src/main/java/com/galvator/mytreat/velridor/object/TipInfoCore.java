/*
 * Holds one bill event (creator, title, payment, sponsor and participant lists) and moves it
 * between memory, a local JSON file named after TipsId, and a sync endpoint. loadFromFile parses
 * that file with Gson and pours the result into this instance through copyFrom, while saveToFile
 * and saveToCloud serialize the whole object with the same Gson instance. Cloud save and cloud
 * delete go ahead only when CreatorId equals o_2.t(). They send the request asynchronously to a
 * listener that shows a message, and the optional Callback runs on both the success path and the
 * failure path.
 */
package com.galvator.mytreat.velridor.object;

import android.os.Bundle;

import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.galvator.mytreat.R;

import bundles.BundleFactory;
import callbacks.Callback;
import storage.DirectoryHelper;
import network.RequestPriority;
import numfmt.NumberAbbreviator;
import analytics.AnalyticsLogger;
import app.util.AppHelper;
import app.util2.MediaUtils;
import api.ApiEndpoints;
import network.ApiClient;

import org.json.JSONObject;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public class TipInfoCore
        implements Cloneable {

    public String TipsId = "";
    public String CreatorId = "";
    public String CreatorName = "";
    public String EventTitle = "Event";
    public TipBillPayment billPayment = new TipBillPayment();
    public ArrayList<TipSponsorItem> sponsorList = new ArrayList<>();
    public ArrayList<TipParticipantItem> participantList = new ArrayList<>();
    public String CurrencyUnit = "$";
    public boolean AutomaticallyRoundUp = false;

    public boolean IsInCloud = false;
    public String Shares = "";

    @Override
    public final TipInfoCore clone() {
        TipInfoCore clone;
        try {
            // Because the class implements Cloneable, this call succeeds and returns a shallow
            // copy: billPayment and both lists are the very objects of the original. The catch
            // branch, which builds new containers, runs only if cloning is refused.
            clone = (TipInfoCore)super.clone();
        } catch (CloneNotSupportedException e) {
            clone = new TipInfoCore();
            clone.CreatorId = CreatorId;
            clone.CreatorName = CreatorName;
            clone.TipsId = TipsId;
            clone.EventTitle = EventTitle;
            clone.CurrencyUnit = CurrencyUnit;
            clone.AutomaticallyRoundUp = AutomaticallyRoundUp;
            clone.IsInCloud = IsInCloud;
            clone.Shares = Shares;
            clone.billPayment = billPayment.clone();
            clone.sponsorList = (ArrayList<TipSponsorItem>)sponsorList.clone();
            clone.participantList = (ArrayList<TipParticipantItem>)participantList.clone();
        }
        return clone;
    }

    /**
     * Overwrites every field with other's values. billPayment and the two lists get new
     * containers, but the sponsor and participant items inside them remain shared with other. A
     * null other, or a null list or billPayment in it, throws NullPointerException.
     */
    public final void copyFrom(final TipInfoCore other) {
        CreatorId = other.CreatorId;
        CreatorName = other.CreatorName;
        TipsId = other.TipsId;
        EventTitle = other.EventTitle;
        CurrencyUnit = other.CurrencyUnit;
        AutomaticallyRoundUp = other.AutomaticallyRoundUp;
        IsInCloud = other.IsInCloud;
        Shares = other.Shares;
        billPayment = other.billPayment.clone();
        sponsorList = (ArrayList<TipSponsorItem>)other.sponsorList.clone();
        participantList = (ArrayList<TipParticipantItem>)other.participantList.clone();
    }

    public final boolean isCreator() {
        // Owner test: true only when CreatorId equals o_2.t(). A CreatorId set to null, for
        // example by JSON, would throw here.
        return CreatorId.equals(o_2.t());
    }

    public final boolean isNotCreator() { return !CreatorId.equals(o_2.t()); }

    public final String formatAmount(final double value) {
        // Rounding happens only when formatting: with AutomaticallyRoundUp, 12.01 becomes 13, and
        // -1.5 becomes -1 because ceil moves toward positive infinity.
        return NumberAbbreviator.formatPlainDouble(AutomaticallyRoundUp ? Math.ceil(value) : value);
    }

    public final String formatAmountWithUnit(final double value, final String... unit) {
        // Only the first extra argument is used as the unit, and without one CurrencyUnit applies.
        // The result is the formatted amount, a space, then the unit.
        return String.format(
                "%s %s"
                , formatAmount(value)
                , unit.length > 0 ? unit[0] : CurrencyUnit
        );
    }

    public final String getFilePath() {
        // The file is the id plus ".tip" inside the tips directory, so an empty TipsId gives the
        // name ".tip".
        return AnalyticsLogger.joinPath(AppHelper.getTipsDir(), TipsId + ".tip");
    }

    public final void loadFromFile() {
        // Cloud events are never read from disk. A failed read, malformed JSON, or an empty file
        // (Gson returns null, so copyFrom throws) is caught and printed, and this object keeps its
        // current values.
        if(IsInCloud) return;
        final String filePath = getFilePath();
        try {
            final String sours = AnalyticsLogger.readFile(filePath, "utf8").toString();
            copyFrom(AnalyticsLogger.getGson().fromJson(sours, TipInfoCore.class));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveToFile() {
        // Without an id there is no file name, so nothing is written. The directory is ensured
        // first so that writeFile has a place to write.
        if(TipsId.isEmpty()) return;
        DirectoryHelper.ensureDirectory(AppHelper.getTipsDir());
        final String filePath = getFilePath();
        final Gson gson = AnalyticsLogger.getGson();
        final StringWriter writer = new StringWriter();
        try {
            gson.toJson(this, TipInfoCore.class, gson.newJsonWriter(writer));
        } catch (IOException e) {
            // The IOException is wrapped in the unchecked JsonIOException, so callers get a
            // runtime exception instead of a checked one.
            throw new JsonIOException(e);
        }
        AnalyticsLogger.writeFile(filePath, writer.toString(), false);
    }

    public final void saveToCloud(final Callback onActionDone) {
        // A non-creator only sees a message. No request is sent, and onActionDone is not called in
        // this case.
        if(!isCreator()) {
            j_2.g(MediaUtils.getAppString(R.string.only_creator_can_save)).k();
            return;
        }
        final String tipId = TipsId;
        final Gson gson = AnalyticsLogger.getGson();
        final StringWriter writer = new StringWriter();
        try {
            gson.toJson(this, TipInfoCore.class, gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        final String phpInput = writer.toString();
        MediaUtils listener = new MediaUtils() {
            @Override
            public void onJsonReceived(JSONObject result) {
                // A null or empty response shows nothing. A response with "error" shows its text;
                // otherwise a success message names EventTitle as it reads when the response
                // arrives.
                if (result != null && result.length() > 0) {
                    // Any exception while reading the result or showing the message is swallowed,
                    // so the callback below still runs.
                    try {
                        (result.has("error") ? j_2.g("Error: " + result.getString("error")) : j_2.G(String.format("'%s' %s", EventTitle, MediaUtils.getAppString(R.string.published_successfully)))).k();
                    }catch (Exception e){}
                }
                if (onActionDone != null) {
                    onActionDone.onDone();
                }
            }
            @Override
            public void onTextFailed(String error) {
                if (onActionDone != null) {
                    onActionDone.onDone();
                }
            }
        };
        Bundle params = BundleFactory.bundleOf("tag", "sync_submitEvent"
                , "a", "s"
        );
        params.putString("tipid", tipId);
        params.putString("php_input", phpInput);
        // The shares value is sent empty whatever this object's Shares field holds.
        params.putString("shares", "");
        params.putString("userid", o_2.t());
        params.putString("idno", String.valueOf(o_2.m()));
        ApiClient.request(
                ApiEndpoints.syncUrl,
                params
                , RequestPriority.MEDIUM
                , listener
        );
    }

    /**
     * Works like saveToCloud but sends no JSON body: only the tag, action "d", the id and the user
     * fields.
     */
    public final void deleteFromCloud(final Callback onActionDone) {
        if(!isCreator()) {
            j_2.g(MediaUtils.getAppString(R.string.only_creator_can_remove_from_cloud)).k();
            return;
        }
        final String tipId = TipsId;
        MediaUtils listener = new MediaUtils() {
            @Override
            public void onJsonReceived(JSONObject result) {
                if (result != null && result.length() > 0) {
                    try {
                        (result.has("error") ? j_2.g("Error: " + result.getString("error")) : j_2.G(String.format("'%s' %s", EventTitle, MediaUtils.getAppString(R.string.removed_from_cloud_successfully)))).k();
                    }catch (Exception e){}
                }
                if (onActionDone != null) {
                    onActionDone.onDone();
                }
            }
            @Override
            public void onTextFailed(String error) {
                if (onActionDone != null) {
                    onActionDone.onDone();
                }
            }
        };
        Bundle params = BundleFactory.bundleOf("tag", "sync_deleteEvent"
                , "a", "d"
        );
        params.putString("tipid", tipId);
        params.putString("userid", o_2.t());
        params.putString("idno", String.valueOf(o_2.m()));
        ApiClient.request(
                ApiEndpoints.syncUrl,
                params
                , RequestPriority.MEDIUM
                , listener
        );
    }
}
