/*
 * Holds process-wide static session state: the current SessionInfo, timing and activity fields, a
 * lock, counters and a single-thread scheduled executor, all created in the static initializer.
 * startCodelessEvents does one-time setup, storing the app id and registering activity lifecycle
 * callbacks. BackgroundTask kind 0 reads and replaces currentSession and reads appId.
 */
package app.events2;

import android.app.Application;

import callbacks.IndexedCallback;

import com.facebook.internal.a0_2;
import com.facebook.internal.b0_2;
import com.facebook.internal.y_2;
import com.facebook.internal.z_2;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import lifecycle.ActivityCallbacks;

public abstract class ActivityLifecycleTracker {
    public static  long lastTimestamp;
    public static  volatile ScheduledFuture inactivityFuture;
    public static  final AtomicInteger activityRefCount;
    /**
     * Volatile, so a session replaced on one thread is seen by readers such as getCurrentSessionId
     * on others.
     */
    public static  volatile SessionInfo currentSession;
    public static  final AtomicBoolean initialized;
    public static  final String tag;
    public static  final ScheduledExecutorService executor;
    public static  WeakReference currentActivity;
    public static  final Object lock;
    public static  int resumedActivityCount;
    public static  String appId;

    static {
        String fbLoginLogger = ActivityLifecycleTracker.class.getCanonicalName();

        // getCanonicalName returns null for local or anonymous classes, so a fixed name is the
        // fallback.
        tag = fbLoginLogger == null ?
                "com.facebook.appevents.internal.ActivityLifecycleTracker" : fbLoginLogger;
        executor = Executors.newSingleThreadScheduledExecutor();
        lock = new Object();
        activityRefCount = new AtomicInteger(0);
        initialized = new AtomicBoolean(false);
    }

    public static final UUID getCurrentSessionId() {
        SessionInfo session = currentSession;
        UUID uuid = null;
        if (session != null) {
            // The field is read again; if it became null between reads the method still returns
            // null.
            SessionInfo latestSession = currentSession;
            if (latestSession != null) {
                uuid = latestSession.sessionId;
            }
        }
        return uuid;
    }

    public static final void startCodelessEvents(Application application, String appId) {
        // Only the first call gets past this flag; later calls return at once and keep the first
        // appId.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        a0_2 instance = a0_2.a;
        b0_2.c(new z_2(new IndexedCallback(14), y_2.CodelessEvents));
        // Stored before registration, so callbacks firing afterwards see this appId.
        ActivityLifecycleTracker.appId = appId;
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(1));
    }
}
