/*
 * Sets up shared process-wide state when the app starts: a weak application context, a foreground
 * tracker, server endpoint URLs, a disk-cached HTTP client and a memory cache singleton. The
 * static helpers below rely on that state. getContext() feeds the activity-starting helpers, which
 * retry once with FLAG_ACTIVITY_NEW_TASK when the first start fails with a message naming that
 * flag. restartApp() schedules a relaunch and then exits, and stopBackgroundServices() stops the
 * alarm and background services. When onCreate has not stored a context yet, getContext() falls
 * back to the activity recorded by setCurrentActivity().
 */
package com.galvator.libs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ads.AdsHelper;
import ads.AppOpenManager;

import com.facebook.appevents.j_2;
import ads.AppOpenFullScreenCallback;
import com.google.android.gms.internal.ads.rc_2;
import com.galvator.alarm.services.AlarmService;
import com.galvator.alarm.services.RescheduleAlarmsService;
import com.galvator.alarm.services.RunInBackgroundService;

import j2.ComponentRegistry;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.danlew.android.joda.JodaTimeInitializer;

import p3.HttpClientHolder;
import p3.MemoryCache;
import p3.NetworkSetup;

import qh.HttpCache;
import qh.HttpClient;
import qh.HttpClientBuilder;

import rh.TimeoutHelper;

import app.lifecycle.ForegroundTracker;

import w.StringHelper;

import wb.ServerUrls;

import ge.Bootstrapper;

public class FrameworkApplication extends Application {
    /**
     * Target of restartApp(), so it must be assigned before that method runs.
     */
    public static Class<? extends Activity> launcherClass;
    /**
     * Four worker threads shared across the app; EFcmService submits its token work here.
     */
    public static final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(4);

    /**
     * Weak references keep these statics from holding contexts alive, so get() can return null
     * once the referent is collected.
     */
    public static WeakReference<Context> appContext;
    public static WeakReference<Activity> currentActivity;
    public AppOpenManager adsManager;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Stored first because the cache directory lookup below and every static helper read it.
        appContext = new WeakReference<>(getApplicationContext());
        ComponentRegistry.from(this)
            .register(JodaTimeInitializer.class)
        ;

        int id = AdsHelper.FLAG;
        adsManager = new AppOpenManager(this);
        // Registers a tracker only when none exists and keeps it in a static field so other code
        // can query it.
        if (ForegroundTracker.instance == null) {
            registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
        }

        // When this property is set, every host below uses the same base, including the places
        // API. The base must end in a slash because the concatenations add none. For a base X,
        // apiUrl becomes X + "api/" and authUrl becomes X + "api/auth.php".
        String server = System.getProperty("mytreat.server"); // a base URL such as http://127.0.0.1:8080/ replaces the vendor hosts
        ServerUrls.baseUrl = server != null ? server : "https://app.vendor.example/";
        // Order matters: baseUrl must be assigned before this line, and apiUrl before the
        // endpoints derived from it on the following lines.
        ServerUrls.apiUrl = StringHelper.concat(new StringBuilder(), ServerUrls.baseUrl, "api/");
        ServerUrls.notificationUrl = (server != null ? server : "https://vendor.example/") + "products/oltools/notif.php";
        ServerUrls.authUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "auth.php");
        ServerUrls.profileUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "prf.php");
        ServerUrls.eventUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "event.php");
        ServerUrls.photoUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "photo.php");
        ServerUrls.liveUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "live.php");
        ServerUrls.followUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "follow.php");
        ServerUrls.chatUrl = StringHelper.concat(new StringBuilder(), ServerUrls.apiUrl, "chat.php");
        ServerUrls.photosUrl = StringHelper.concat(new StringBuilder(), ServerUrls.baseUrl, "photos/");
        ServerUrls.usersUrl = StringHelper.concat(new StringBuilder(), ServerUrls.baseUrl, "users/");
        ServerUrls.usersPageUrl = StringHelper.concat(new StringBuilder(), ServerUrls.baseUrl, "users/");
        ServerUrls.inviteUrl = StringHelper.concat(new StringBuilder(), ServerUrls.baseUrl, "invite/");
        ServerUrls.tipsBaseUrl = server != null ? server : "https://tips.vendor.example/";
        ServerUrls.tipsApiUrl = StringHelper.concat(new StringBuilder(), ServerUrls.tipsBaseUrl, "api/tips.php");
        ServerUrls.accountUrl = StringHelper.concat(new StringBuilder(), ServerUrls.baseUrl, "account");
        ServerUrls.ihaIndexUrl = (server != null ? server : "https://vendor.example/") + "iha/index.php";
        ServerUrls.placesUrl = (server != null ? server : "https://api.countrystatecity.in/") + "v1/countries";
        // Runs only after every URL field above has been assigned.
        ServerUrls.deriveEndpoints();

        new Bootstrapper();

        // HTTP client with a 10 MB disk cache in the app's cache directory
        Context cacheContext = appContext.get().getApplicationContext();
        HttpClient previousClient = HttpClientHolder.client;
        HttpClient baseClient = new HttpClient();
        HttpClientBuilder builder = new HttpClientBuilder(baseClient);
        // The cache lives under the app's cache directory, which the system may clear when storage
        // runs low.
        File cacheDir = cacheContext.getCacheDir();
        File file = new File(cacheDir, "cache_an");
        builder.cache = new HttpCache(file, 10485760);
        builder.internalCache = null;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout = TimeoutHelper.checkDuration(unit);
        builder.readTimeout = TimeoutHelper.checkDuration(unit);
        builder.writeTimeout = TimeoutHelper.checkDuration(unit);
        // Replaces the shared client, so code that reads HttpClientHolder.client afterwards gets
        // the cached, timeout-configured instance.
        HttpClientHolder.client = new HttpClient(builder);
        NetworkSetup.initialize();

        // Double-checked locking creates the singleton at most once. A non-positive maxSize throws
        // here, which aborts onCreate.
        if (MemoryCache.instance == null) {
            synchronized (MemoryCache.class) {
                if (MemoryCache.instance == null) {
                    if (MemoryCache.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    MemoryCache.instance = new MemoryCache();
                }
            }
        }

        j_2.r();
    }

    /**
     * Returns at once while an app-open ad is showing. If no ad is available, it starts a load and
     * returns, so this call shows nothing and a later call can show the loaded ad. Otherwise it
     * attaches a full-screen callback built from the manager, then passes the given activity on.
     */
    public final void requestAds(Activity adRequest) {
        if (AppOpenManager.isShowingAd) {
            return;
        }

        if (!adsManager.isAdAvailable() || !adsManager.isAdAvailable()) {
            adsManager.loadAd();
            return;
        }

        AppOpenFullScreenCallback listener = new AppOpenFullScreenCallback(adsManager);
        rc_2 appOpenAd = adsManager.appOpenAd;
        appOpenAd.b.J = listener;
        appOpenAd.b(adRequest);
    }

    /**
     * Prefers the stored application context and falls back to the activity recorded by
     * setCurrentActivity().
     */
    public static Context getContext() {
        if (appContext == null) {
            if (currentActivity == null) {
                return getCurrentActivity();
            } else {
                return currentActivity.get();
            }
        }
        return appContext.get();
    }

    /**
     * Builds a launcher intent for launcherClass and wraps it in a PendingIntent. An RTC alarm
     * fires it 100 ms later, after System.exit(0) has ended the process. A current activity must
     * have been recorded, because the PendingIntent and the AlarmManager are both obtained through
     * it. FLAG_CANCEL_CURRENT with the fixed request code replaces any earlier pending restart.
     */
    public static void restartApp() {
        Intent intent = new Intent(getContext(), launcherClass);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        int flags;
        // FLAG_IMMUTABLE only exists from API 23, and newer platform levels require a mutability
        // flag on PendingIntents.
        if (Build.VERSION.SDK_INT >= 23) {
            flags = flags = PendingIntent.FLAG_CANCEL_CURRENT| PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_ACTIVITY_NEW_TASK;
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(getCurrentActivity(), 123456, intent, flags);
        AlarmManager mgr = (AlarmManager) getCurrentActivity().getSystemService(ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

        System.exit(0);
    }

    /**
     * Starts through the shared context. If the start fails with a message mentioning
     * FLAG_ACTIVITY_NEW_TASK, which is what a non-activity context raises, it adds that flag and
     * retries once. Any other failure, and a failed retry, is only printed.
     */
    public static void startActivitySafely(Intent intent) {
        Context c = getContext();
        try {
            c.startActivity(intent);
        } catch(Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    c.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * Also seeds appContext from the activity when onCreate has not stored one yet; an existing
     * appContext is never replaced. The activity must be non-null in that case.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);

        if (appContext == null) {
            appContext = new WeakReference<>(currentActivity.get().getApplicationContext());
        }
    }

    /**
     * setCurrentActivity() must have run first, because currentActivity is dereferenced directly.
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Copies bundle entries into extras by their runtime type: ArrayList as a string list, then
     * Integer, Long and Boolean. Any other type goes through getString, which yields null for
     * non-String values, so a Double arrives as a null extra. The NEW_TASK retry is not caught, so
     * its failure propagates, while other start failures are silently dropped.
     */
    public static void startActivityWithBundle(Bundle bundle, Class cls) {
        Context c = getContext();
        Intent intent = new Intent(c, cls);
        intent.setAction(Intent.ACTION_MAIN);
        for (String key : bundle.keySet()) {
            if (bundle.get(key) instanceof ArrayList) {
                intent.putStringArrayListExtra(key, bundle.getStringArrayList(key));
            } else if (bundle.get(key) instanceof Integer) {
                intent.putExtra(key, bundle.getInt(key));
            } else if (bundle.get(key) instanceof Long) {
                intent.putExtra(key, bundle.getLong(key));
            } else if (bundle.get(key) instanceof Boolean) {
                intent.putExtra(key, bundle.getBoolean(key));
            } else {
                intent.putExtra(key, bundle.getString(key));
            }
        }
        try {
            c.startActivity(intent);
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                c.startActivity(intent);
            }
        }
    }

    /**
     * Extras follow a protocol. No arguments adds nothing. One argument is stored under "data". An
     * even count is read as key/value pairs, so ("id", "7", "mode", "edit") gives id=7 and
     * mode=edit. An odd count above one is ignored entirely.
     */
    public static void startActivityWithExtras(Class activity, String... extras) {
        Context c = getContext();
        Intent intent = new Intent(c, activity);
        intent.setAction(Intent.ACTION_MAIN);
        if (extras.length > 0) {
            String name = extras[0];
            if (extras.length == 1) {
                intent.putExtra("data", name);
            } else if (extras.length % 2 == 0) {
                for (int i = 0; i < extras.length; i += 2) {
                    intent.putExtra(extras[i], extras[i + 1]);
                }
            }
        }
        try {
            c.startActivity(intent);
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This retry is outside any try block, so a second failure propagates to the
                // caller.
                c.startActivity(intent);
            }
            e.printStackTrace();
        }
    }

    /**
     * Uses the same extras rules as startActivityWithExtras, and also adds the launcher category.
     */
    public static void startLauncherActivity(Class activity, String... extras) {
        Context c = getContext();
        Intent intent = new Intent(c, activity);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        if (extras.length > 0) {
            if (extras.length == 1) {
                intent.putExtra("data", extras[0]);
            } else if (extras.length % 2 == 0) {
                for (int i = 0; i < extras.length; i += 2) {
                    intent.putExtra(extras[i], extras[i + 1]);
                }
            }
        }
        try {
            c.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                c.startActivity(intent);
            }
        }
    }

    /**
     * All three stops share one try block, so an exception on an earlier stop skips the remaining
     * ones and is only printed.
     */
    public static void stopBackgroundServices() {
        try {
            getContext().stopService(new Intent(getContext(), RunInBackgroundService.class));
            getContext().stopService(new Intent(getContext(), AlarmService.class));
            getContext().stopService(new Intent(getContext(), RescheduleAlarmsService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
