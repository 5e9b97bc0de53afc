/*
 * Runs one of three jobs chosen by kind, which each constructor fixes, with timestamp, payload and
 * extra holding different values per job. Kind 0 updates the shared session in
 * ActivityLifecycleTracker for an activity event at a given millisecond time: it starts a session,
 * ends and restarts one after a timeout, or counts an interruption, then saves it. Kind 1 builds a
 * RenderEvent for a surface, sends it through the player's event collector, and notifies player
 * listeners when that surface is the player's current output. Kind 2 loads one chat row by id into
 * a ChatItemObject and passes it to a callback.
 */
package app.events2;

import android.content.Context;
import android.database.Cursor;
import android.view.Surface;

import analytics.EventCollector;
import analytics.EventStamp;

import callbacks.IndexedCallback;

import chat.ChatSource;

import com.facebook.g0_2;
import com.facebook.internal.f0_2;
import com.facebook.internal.h0_2;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import database.Database;
import androidx.room.RoomSQLiteQuery;

import mapping.LogEventMapper;

import util.MathUtils;

import player.EventSnapshot;
import playback.ViewConstants;

import render.RenderEvent;

import callbacks.ResultCallback;

import util.StringUtils;

import app.ui.LayoutBinding;

import video.EventDispatcher;
import video.VideoListener;

public final class BackgroundTask implements Runnable {
    /**
     * 0 from the (long, Context, String) constructor, 1 from (EventDispatcher, Surface, long), 2
     * from (ChatSource, long, LogEventMapper); run switches on it.
     */
    public final int kind;
    /**
     * Event time in milliseconds for kind 0, the value given to RenderEvent for kind 1, and the
     * chat row id bound into the query for kind 2.
     */
    public final long timestamp;
    /**
     * Activity name for kind 0, EventDispatcher for kind 1, ChatSource for kind 2.
     */
    public final Object payload;
    /**
     * Context for kind 0, Surface for kind 1, result callback for kind 2.
     */
    public final Object extra;

    /**
     * The dispatcher's listener must also be an EventSnapshot, because run casts it to both types
     * before reading the player.
     */
    public BackgroundTask(EventDispatcher token, Surface surface, long mask) {
        this.kind = 1;
        this.payload = token;
        this.extra = surface;
        this.timestamp = mask;
    }

    /**
     * The callback may be null, which skips delivery; otherwise it must also be a ResultCallback,
     * since run casts extra to that type.
     */
    public BackgroundTask(ChatSource owner, long dao, LogEventMapper callback) {
        this.kind = 2;
        this.payload = owner;
        this.timestamp = dao;
        this.extra = callback;
    }

    public BackgroundTask(long timestamp, Context context, String str) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.payload = str;
        this.extra = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                long currentTimestamp = this.timestamp;
                String activityName = (String) this.payload;
                Context appContext = (Context) this.extra;
                // The session is read once up front, so sessionLastEventTime reflects the session
                // as it was when the task began.
                SessionInfo currentSession = ActivityLifecycleTracker.currentSession;
                Long sessionLastEventTime = null;
                if (currentSession != null) {
                    sessionLastEventTime = currentSession.lastEventTime;
                }
                // No session yet: one is created at this timestamp and its start is logged; the
                // time comparison below is skipped.
                if (ActivityLifecycleTracker.currentSession == null) {
                    ActivityLifecycleTracker.currentSession = new SessionInfo(currentTimestamp, null);
                    SessionLogger.INSTANCE.logSessionStart(activityName, ActivityLifecycleTracker.appId, appContext);
                } else if (sessionLastEventTime != null) {
                    long interval = currentTimestamp - sessionLastEventTime;
                    String tag = ActivityLifecycleTracker.tag;
                    h0_2 settingsManager = h0_2.a;
                    f0_2 appSettings = h0_2.b(g0_2.b());
                    // session timeout in seconds, 60 when no settings are available
                    int threshold = appSettings == null ? 60 : appSettings.d;
                    // threshold * 1000 is int arithmetic, widened to compare with the long
                    // interval. With threshold 60 the limit is 60000 ms: an interval of 75000 ends
                    // and restarts the session, 5000 counts an interruption, and 800 changes only
                    // lastEventTime.
                    if (interval > threshold * 1000) {
                        // The end is logged with the old session before it is replaced below, so
                        // the end record carries the old session's data.
                        SessionLogger.INSTANCE.logSessionEnd(activityName, ActivityLifecycleTracker.currentSession, ActivityLifecycleTracker.appId);
                        SessionLogger.INSTANCE.logSessionStart(activityName, ActivityLifecycleTracker.appId, appContext);
                        ActivityLifecycleTracker.currentSession = new SessionInfo(currentTimestamp, null);
                    } else if (interval > 1000L) {
                        SessionInfo existingSession = ActivityLifecycleTracker.currentSession;
                        if (existingSession != null) {
                            existingSession.interruptionCount += 1;
                        }
                    }
                }
                // Re-read because the branches above may have replaced the session.
                SessionInfo updatedSession = ActivityLifecycleTracker.currentSession;
                if (updatedSession != null) {
                    updatedSession.lastEventTime = currentTimestamp;
                }
                SessionInfo session = ActivityLifecycleTracker.currentSession;
                if (session != null) {
                    // Saved on every kind 0 event, after lastEventTime is set, so the stored
                    // session includes this event's time.
                    session.save();
                }
                return;
            }
            case 1: {
                VideoListener source = (VideoListener)((EventDispatcher)this.payload).listener;
                int type = MathUtils.apiLevel;
                // A ClassCastException is thrown here or on the line above if the listener is not
                // the expected type.
                ViewConstants player = ((EventSnapshot) source).player;
                EventCollector rotation = (EventCollector)player.eventCollector;
                EventStamp layers = rotation.createEventStamp();
                // Pairs the stored timestamp and the Surface with a fresh stamp from the same
                // collector that sends it.
                RenderEvent fail = new RenderEvent(this.timestamp, layers, this.extra);
                rotation.sendEvent(layers, 26, fail);
                // Reference comparison: events for a surface other than the player's current
                // output are still recorded but not broadcast to listeners.
                if (player.output == this.extra) {
                    IndexedCallback flags = new IndexedCallback(3);
                    player.listeners.send(26, flags);
                }
                return;
            }
            // Handles kind 2; the constructors set no other value.
            default: {
                ChatSource owner = (ChatSource)this.payload;
                ResultCallback callback = (ResultCallback)this.extra;
                LayoutBinding localData = (LayoutBinding)owner.binding;
                Database object = (Database)localData.root;
                // The single placeholder takes the id; matching on Id with LIMIT 1 yields at most
                // one row.
                RoomSQLiteQuery stroke = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE Id = ? ORDER BY Id ASC LIMIT 1 ", 1);
                // For this kind timestamp holds the chat row id, not a time.
                stroke.bindLong(1, this.timestamp);
                object.assertNotSuspendingTransaction();
                Cursor unwrappedCursor = com.bumptech.glide.c_2.s(object, stroke);
                ChatItemObject chatItemObject = null;

                int statusIdFromUser;
                try {
                    int idIndex;
                    // Indexes are looked up by column name, so the table's column order does not
                    // matter to the reads below.
                    idIndex = StringUtils.getColumnIndex(unwrappedCursor, "Id");
                    int fromUserIdIndex = StringUtils.getColumnIndex(unwrappedCursor, "FromUserId");
                    int elementToek = StringUtils.getColumnIndex(unwrappedCursor, "FromIdNo");
                    int color2 = StringUtils.getColumnIndex(unwrappedCursor, "ToUserId");
                    int statusNameToken = StringUtils.getColumnIndex(unwrappedCursor, "ToIdNo");
                    int xValue = StringUtils.getColumnIndex(unwrappedCursor, "FromName");
                    int valueParser = StringUtils.getColumnIndex(unwrappedCursor, "ToName");
                    int messageIndex = StringUtils.getColumnIndex(unwrappedCursor, "Message");
                    statusIdFromUser = StringUtils.getColumnIndex(unwrappedCursor, "EventId");
                    int statusIdToUser = StringUtils.getColumnIndex(unwrappedCursor, "DateTime");
                    int statusIndex = StringUtils.getColumnIndex(unwrappedCursor, "Status");
                    int quoteTitleIndex = StringUtils.getColumnIndex(unwrappedCursor, "QuoteTitle");
                    int valueToken = StringUtils.getColumnIndex(unwrappedCursor, "QuoteDetails");
                    int quoteThumbnailIndex = StringUtils.getColumnIndex(unwrappedCursor, "QuoteThumbnail");
                    int cached = StringUtils.getColumnIndex(unwrappedCursor, "Cached");

                    // With no matching row moveToFirst is false, chatItemObject stays null, and
                    // the callback receives null.
                    if(unwrappedCursor.moveToFirst()) {
                        chatItemObject = new ChatItemObject();
                        chatItemObject.Id = unwrappedCursor.getLong(idIndex);

                        // Each text column is checked with isNull so that SQL NULL is stored as
                        // Java null.
                        if(unwrappedCursor.isNull(fromUserIdIndex)) {
                            chatItemObject.FromUserId = null;
                        }
                        else {
                            chatItemObject.FromUserId = unwrappedCursor.getString(fromUserIdIndex);
                        }

                        // The integer columns FromIdNo and ToIdNo are read without a null check.
                        chatItemObject.FromIdNo = unwrappedCursor.getInt(elementToek);
                        if(unwrappedCursor.isNull(color2)) {
                            chatItemObject.ToUserId = null;
                        }
                        else {
                            chatItemObject.ToUserId = unwrappedCursor.getString(color2);
                        }

                        chatItemObject.ToIdNo = unwrappedCursor.getInt(statusNameToken);
                        if(unwrappedCursor.isNull(xValue)) {
                            chatItemObject.FromName = null;
                        }
                        else {
                            chatItemObject.FromName = unwrappedCursor.getString(xValue);
                        }

                        if(unwrappedCursor.isNull(valueParser)) {
                            chatItemObject.ToName = null;
                        }
                        else {
                            chatItemObject.ToName = unwrappedCursor.getString(valueParser);
                        }

                        if(unwrappedCursor.isNull(messageIndex)) {
                            chatItemObject.Message = null;
                        }
                        else {
                            chatItemObject.Message = unwrappedCursor.getString(messageIndex);
                        }

                        if(unwrappedCursor.isNull(statusIdFromUser)) {
                            chatItemObject.EventId = null;
                        }
                        else {
                            chatItemObject.EventId = unwrappedCursor.getString(statusIdFromUser);
                        }

                        if(unwrappedCursor.isNull(statusIdToUser)) {
                            chatItemObject.DateTime = null;
                        }
                        else {
                            chatItemObject.DateTime = unwrappedCursor.getString(statusIdToUser);
                        }

                        if(unwrappedCursor.isNull(statusIndex)) {
                            chatItemObject.Status = null;
                        }
                        else {
                            chatItemObject.Status = unwrappedCursor.getString(statusIndex);
                        }

                        if(unwrappedCursor.isNull(quoteTitleIndex)) {
                            chatItemObject.QuoteTitle = null;
                        }
                        else {
                            chatItemObject.QuoteTitle = unwrappedCursor.getString(quoteTitleIndex);
                        }

                        if(unwrappedCursor.isNull(valueToken)) {
                            chatItemObject.QuoteDetails = null;
                        }
                        else {
                            chatItemObject.QuoteDetails = unwrappedCursor.getString(valueToken);
                        }

                        if(unwrappedCursor.isNull(quoteThumbnailIndex)) {
                            chatItemObject.QuoteThumbnail = null;
                        }
                        else {
                            chatItemObject.QuoteThumbnail = unwrappedCursor.getString(quoteThumbnailIndex);
                        }

                        // Stored as an integer; any nonzero value reads as true, so 1 gives true
                        // and 0 gives false.
                        chatItemObject.Cached = unwrappedCursor.getInt(cached) != 0;
                    }

                }
                finally {
                    // Runs even if a read throws, closing the cursor and returning the query to
                    // Room's pool; in that case the exception propagates and the callback is not
                    // called.
                    unwrappedCursor.close();
                    stroke.release();
                }

                // The callback runs on whatever thread executes this task, after the cursor has
                // been closed.
                if(callback != null) {
                    callback.onResult(chatItemObject);
                }

                break;
            }
        }
    }
}
