/*
 * Runs one of three jobs chosen by taskType on the caller's executor. Type 0 drains the stored
 * heartbeats and returns them as a gzipped, Base64 JSON string; type 1 records a heartbeat for the
 * current time. Both take a HeartbeatManager as payload and lock it. Every other type restores the
 * SDK's cached access token and profile, then queues logging work, each failure-prone block
 * guarded by FailureGuard.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64OutputStream;

import com.facebook.appevents.i_2;
import com.facebook.appevents.l_2;
import com.facebook.appevents.m_2;
import com.facebook.appevents.p_2;
import com.facebook.appevents.r_2;
import com.facebook.d1_2;
import com.facebook.g0_2;
import com.facebook.internal.m1_2;
import com.facebook.w0_2;
import com.facebook.w_2;
import com.facebook.y0_2;
import com.google.android.gms.internal.ads.k40;

import dispatch.DeferredRunnable;

import bundles.BundleFactory;
import checks.ValueChecks;
import events.PendingEvents;
import guard.FailureGuard;
import version.VersionInfoProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    /**
     * 0 collects and encodes, 1 stores a heartbeat, and any other value runs the default branch.
     */
    public final int taskType;
    /**
     * Cast to HeartbeatManager for types 0 and 1; the default branch only passes it to
     * BundleFactory.validate.
     */
    public final Object payload;

    public HeartbeatTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (taskType) {
            case 0: {
                HeartbeatManager manager = (HeartbeatManager) payload;
                // Same lock as sendIfDue and markSent, so no heartbeat can be stored between the
                // read and the clear below.
                synchronized (manager) {
                    HeartbeatStorage storage = (HeartbeatStorage) manager.store.get();
                    ArrayList heartbeats = storage.getHeartbeats();
                    // The store is emptied before encoding, so an exception thrown while building
                    // or compressing the JSON leaves the entries removed.
                    storage.clearHeartbeats();
                    JSONArray heartbeatArray = new JSONArray();
                    int i = 0;
                    while (i < heartbeats.size()) {
                        HeartbeatEntry heartbeatInfo = (HeartbeatEntry) heartbeats.get(i);
                        JSONObject heartbeatObject = new JSONObject();
                        heartbeatObject.put("agent", heartbeatInfo.userAgent);
                        heartbeatObject.put("dates", new JSONArray(heartbeatInfo.dates));
                        i++;
                        heartbeatArray.put(heartbeatObject);
                    }
                    // Result shape, e.g.
                    // {"heartbeats":[{"agent":"a","dates":["d1","d2"]}],"version":"2"}.
                    JSONObject root = new JSONObject();
                    root.put("heartbeats", heartbeatArray);
                    root.put("version", "2");
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Gzip, then URL-safe Base64 without padding or line wraps.
                    try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11)) {
                        // Closing the gzip stream writes its trailer and closes base64Stream,
                        // which flushes the last Base64 characters into output.
                        try (OutputStream gzos = new GZIPOutputStream(base64Stream)) {
                            gzos.write(root.toString().getBytes("UTF-8"));
                        }
                    }
                    // Read only after both streams have closed, so the string is complete; Base64
                    // output is ASCII, so UTF-8 decoding is lossless.
                    return output.toString("UTF-8");
                }
            }
            // Returns null; the effect is the heartbeat written by markSent.
            case 1:
                markSent();
                return null;
            default: {
                BundleFactory.validate(payload);
                g0_2 sdk = g0_2.a;
                com.facebook.h_2 tokenManager = com.facebook.h_2.f.c();
                SharedPreferences sharedPreferences = tokenManager.b.a;
                com.facebook.a_2 accessToken;
                // A missing key, a null value or unparsable JSON all leave accessToken null, and
                // then nothing is restored.
                if (sharedPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String jsonString = sharedPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (jsonString != null) {
                        try {
                            JSONObject tokenObject = new JSONObject(jsonString);
                            Date date = com.facebook.a_2.U;
                            accessToken = k40.s(tokenObject);
                        } catch (JSONException e2) {
                            accessToken = null;
                        }
                    } else {
                        accessToken = null;
                    }
                } else {
                    accessToken = null;
                }
                if (accessToken != null) {
                    // The false argument is passed through to tokenManager.c unchanged, as is the
                    // false given to profileManager.a below.
                    tokenManager.c(accessToken, false);
                }
                y0_2 profileManager = y0_2.d.x();
                String profileJson = profileManager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null);
                w0_2 profile;
                if (profileJson != null) {
                    try {
                        JSONObject profileObject = new JSONObject(profileJson);
                        profile = new w0_2(profileObject);
                    } catch (JSONException e2) {
                        profile = null;
                    }
                } else {
                    profile = null;
                }
                if (profile != null) {
                    profileManager.a(profile, false);
                }
                Date date = com.facebook.a_2.U;
                // w_2.p() runs only when k40.v() holds and the profile manager's c field is still
                // null.
                if (k40.v() && y0_2.d.x().c == null) {
                    w_2.p();
                }
                w_2 loggerCompanion = l_2.b;
                Context currentContext = g0_2.a();
                String appId = g0_2.d;
                ScheduledThreadPoolExecutor backgroundExecutor = m_2.c;
                // The logger work is queued only when d1_2.c() is true; a null executor from
                // m_2.b() throws IllegalStateException instead of being skipped.
                if (d1_2.c()) {
                    m_2 logger = new m_2(currentContext, appId);
                    ScheduledThreadPoolExecutor executor = m_2.b();
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    executor.execute(new DeferredRunnable(currentContext, 13, logger));
                }
                // Once FailureGuard reports a failure recorded under d1_2.class, this whole
                // metadata block is skipped on later calls.
                if (!FailureGuard.hasFailed(d1_2.class)) {
                    try {
                        Context ctx = g0_2.a();
                        // 128 asks for the manifest meta-data, which ai.metaData then holds; a
                        // missing package lands in the silent NameNotFoundException catch.
                        ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 128);
                        ValueChecks.requireValue(ai, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
                        Bundle metaData = ai.metaData;
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            r_2 appLinkLogger = new r_2(ctx);
                            Bundle appLinkParams = new Bundle();
                            // The warning string is attached only when m1_2.x() is false; the
                            // event itself still needs d1_2.c().
                            if (!m1_2.x()) {
                                appLinkParams.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (d1_2.c()) {
                                appLinkLogger.a.d(appLinkParams, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    } catch (Throwable th) {
                        // Any other error is recorded under d1_2.class, which disables this block
                        // from then on.
                        FailureGuard.recordFailure(d1_2.class, th);
                    }
                }
                w_2 loggerCompanion2 = l_2.b;
                Context applicationContext = g0_2.a().getApplicationContext();
                ValueChecks.requireValue(applicationContext, "getApplicationContext().applicationContext");
                m_2 loggerImpl = new l_2(applicationContext).a;
                // Guarded separately, keyed by the logger instance rather than a class, so a
                // failure here does not affect the block above.
                if (!FailureGuard.hasFailed(loggerImpl)) {
                    try {
                        PendingEvents pendingEvents = i_2.a;
                        i_2.c(p_2.EXPLICIT);
                    } catch (Throwable th) {
                        FailureGuard.recordFailure(loggerImpl, th);
                    }
                }
                return null;
            }
        }
    }

    /**
     * Stores the provider's version info with the current time, under the manager lock shared with
     * sendIfDue and the type-0 drain.
     */
    private final void markSent() {
        HeartbeatManager manager = (HeartbeatManager) payload;
        synchronized (manager) {
            HeartbeatStorage storage = (HeartbeatStorage) manager.store.get();
            long now = System.currentTimeMillis();
            storage.storeHeartbeat(((VersionInfoProvider) manager.provider.get()).getVersionInfo(), now);
        }
    }
}
