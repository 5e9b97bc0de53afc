/*
 * Static helpers shared across the app: app version text, a connectivity check, reads and writes
 * of the "pref_settings" preferences, and storage paths built on an account folder. It also holds
 * Bundle and JSON value helpers, file writing and recursive deletion, a month calendar grid
 * builder, a run-length penalty over a byte grid, and Kotlin-runtime style helpers for Result
 * failures and chunked iteration. Account paths start at getBaseDir, which joins the storage root
 * with an AccountFolder path, and the profile, photos, brief, tips and events paths are derived
 * from it. The photos subfolder helpers create their folder before returning its path. The mutable
 * shared state is cachedInstance, created lazily by getInstance, plus the initialized flag.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.facebook.g0_2;
import com.facebook.internal.a1_2;
import com.facebook.internal.d0_2;
import com.facebook.v0_2;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.us0;
import com.google.android.gms.internal.ads.zo0;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalField;
import java.time.temporal.WeekFields;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsLogger;
import bundles.BundleFactory;
import common.ObjectUtils;
import common.ClassRef;
import sync.RequestConfig;
import sync.AccountFolder;
import storage.StorageManager;
import app.popup.PopupDialog;
import app.util2.MediaUtils;
import app.coroutine.Chainable;
import app.range.IntProgression;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import collections.GalleryFragment;
import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptyList;
import collections.CollectionSizes;
import collections.ListOps;
import sequences.YieldingIterator;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import job.JobKey;
import calendar.DayCell;
import calendar.OutDatesMode;
import qrcode.ByteGrid;
import types.ClassToken;
import task.PendingTask;
import com.google.common.util.concurrent.Futures;

import callback.ActionCallback;

/**
 * Declared abstract and made up of static members, so it is used without creating instances.
 */
public abstract class AppHelper {
    public static boolean initialized;
    /**
     * Stays null until the first getInstance call and is then returned by every later call.
     */
    public static RequestConfig cachedInstance;
    public static final us0 sTaskQueue = new us0(28);
    public static final fc0 sDispatcher = new fc0(25);

    public static final int[] stateListAnimatorAttr = {
            android.R.attr.stateListAnimator,};

    /**
     * Shared zero-length array, so callers can hand out an empty String[] without allocating a new
     * one.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Builds " v" + versionName + "_" + versionCode, e.g. " v1.2_15" for name 1.2 and code 15;
     * when the package lookup fails both parts stay empty and the result is " v_".
     */
    public static String getVersionLabel() {
        PackageManager manager = FrameworkApplication.getContext().getPackageManager();
        PackageInfo info = null;
        String version = "";
        String versionCode = "";
        try {
            info = manager.getPackageInfo(
                    FrameworkApplication.getContext().getPackageName(), 0);
            version = info.versionName;
            versionCode = "" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return " v" + version + "_" + versionCode;

    }

    /**
     * Same package lookup as getVersionLabel, but returns only versionName, or "" when the lookup
     * fails.
     */
    public static String getVersionName() {
        PackageManager manager = FrameworkApplication.getContext().getPackageManager();
        PackageInfo info = null;
        String version = "";
        try {
            info = manager.getPackageInfo(
                    FrameworkApplication.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return version;

    }

    /**
     * True only when an active network exists and reports both available and connected; any
     * exception while asking the system service also gives false instead of propagating.
     */
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    FrameworkApplication.getContext().
                            getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            return ((networkInfo != null) && (networkInfo.isAvailable()) &&
                    (networkInfo.isConnected()));
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Makes sure the profile and photos folders under the account base path exist, along with a
     * "backup" folder under the external cache directory.
     */
    public static void clearCacheDirs() {
        StorageManager.ensureDir(AppHelper.getProfileDir());
        StorageManager.ensureDir(AppHelper.getPhotosDir());
        StorageManager.ensureDir(AppHelper.getPhotosDir());
        StorageManager.getInstance();
        StorageManager.ensureDir(AnalyticsLogger.concat(FrameworkApplication.getContext().getExternalCacheDir().getAbsolutePath(), "backup"));
    }

    public static String formatMessage(String template, Object... args) {

        // Convert each object to a string, nulls => "null"
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String val = "null";
            if (arg != null) {
                try {
                    val = arg.toString();
                } catch (Exception e) {
                    // A toString that throws does not abort the whole message; the argument is
                    // shown as its class name, identity hash and the exception class instead.
                    String classname = arg.getClass().getName();
                    String identity = classname + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING, "Exception during lenientFormat for " + identity, e);
                    val = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = val;
        }

        int totalLen = template.length();

        // Initial capacity guesses 16 characters per argument on top of the template length.
        StringBuilder sb = new StringBuilder(totalLen + (16 * args.length));
        int tIndex = 0;
        int aIndex = 0;
        int placeIndex;

        // Stops at whichever runs out first, placeholders or arguments; ("a=%s b=%s", 1) ends with
        // aIndex 1 and copies " b=%s" unchanged.
        while ((placeIndex = template.indexOf("%s", tIndex)) != -1 && aIndex < args.length) {
            sb.append(template, tIndex, placeIndex).append(args[aIndex++]);
            tIndex = placeIndex + 2;
        }
        sb.append(template, tIndex, template.length());

        // Arguments left over after all placeholders are consumed are listed as " [a, b]" so no
        // value is silently dropped.
        if (aIndex < args.length) {
            sb.append(" [").append(args[aIndex++]);
            while (aIndex < args.length) {
                sb.append(", ").append(args[aIndex++]);
            }
            sb.append(']');
        }

        return sb.toString();
    }

    /**
     * Picks one of six avatar drawables; the value from the o_2.z(0, 5) call indexes the six-entry
     * array directly, so it must fall in 0..5.
     */
    public static int getRandomAvatarRes() {
        int rand = com.facebook.appevents.o_2.z(0, 5);
        return new int[]{
                R.drawable.avatar0
                , R.drawable.avatar1
                , R.drawable.avatar2
                , R.drawable.avatar3
                , R.drawable.avatar4
                , R.drawable.avatar5}[rand];
    }

    /**
     * StateListAnimator uses the first entry whose state set matches, in the order added. The
     * liftable-but-not-lifted entry must come before the plain enabled entry, which would
     * otherwise match it too. Both animate over the resource duration, giving 0 while not lifted
     * and the given elevation otherwise.
     */
    public static void setElevationAnimator(final View view, float elevation) {
        int cardValue = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Liftable but not lifted: no elevation.
        int[] state1 = new int[]{
                android.R.attr.state_enabled,
                R.attr.state_liftable,
                -R.attr.state_lifted,
        };

        ObjectAnimator setToZero = ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration((long) cardValue);
        stateListAnimator.addState(state1, setToZero);

        // Elevated state.
        ObjectAnimator setToElevation = ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration((long) cardValue);
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, setToElevation);

        ObjectAnimator resetElevation = ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0);
        // An empty state set matches any state, so this fallback covers a disabled view and drops
        // elevation to 0 at once with no animation.
        stateListAnimator.addState(new int[0], resetElevation);

        view.setStateListAnimator(stateListAnimator);
    }

    /**
     * Writes into the same "pref_settings" file the get*Pref helpers read. Only String, Integer,
     * Boolean and Long values are stored; any other type, including null, writes nothing, though
     * apply still runs.
     */
    public static void putPreference(Object value, String key) {
        SharedPreferences.Editor editor = FrameworkApplication.getContext().
                getSharedPreferences("pref_settings", 0).edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        }

        editor.apply();
    }

    /**
     * Stores dataset_id, endpoint and access_key only when all three are present in the map; a map
     * missing any of them leaves the stored values untouched. Each value is saved through its
     * toString.
     */
    public static void saveCloudBridgeCredentials(HashMap data) {
        SharedPreferences sharedPreferences =
                g0_2.a().getSharedPreferences(
                        "com.facebook.sdk.CloudBridgeSavedCredentials",
                        Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        Object datasetID = data.get("dataset_id");
        Object cloudbridgeURL = data.get("endpoint");
        Object accessKey = data.get("access_key");
        if (null != datasetID &&
                null != cloudbridgeURL &&
                null != accessKey) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("dataset_id", datasetID.toString());
            editor.putString("endpoint", cloudbridgeURL.toString());
            editor.putString("access_key", accessKey.toString());
            editor.apply();
            d0_2 loggerCompanion = a1_2.d;
            g0_2.j(v0_2.APP_EVENTS);
        }
    }

    /**
     * Puts the surrounding text and selection into EditorInfo extras under the EditorInfoCompat
     * keys, creating the extras Bundle first when it is missing. The text is copied into a
     * SpannableStringBuilder so later edits to the source do not change what is stored; a null
     * source stores null.
     */
    public static void setSurroundingTextCompat(
            EditorInfo info,
            final CharSequence sourceText,
            int selStart, int selEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        SpannableStringBuilder builder = sourceText != null
                ? new SpannableStringBuilder(sourceText) : null;
        info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                builder);
        info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selStart);
        info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selEnd);
    }

    /**
     * Builds a popup on the current activity with the offline title and description; setup runs
     * only while the new dialog is not marked as showing.
     */
    public static void showOfflineDialog() {
        FrameworkApplication.getCurrentActivity();
        PopupDialog dialog = new PopupDialog();
        Activity activity = FrameworkApplication.getCurrentActivity();
        String title = MediaUtils.getAppString(R.string.offline_mode);
        String message = MediaUtils.getAppString(R.string.offline_mode_des);
        String okText = MediaUtils.getAppString(android.R.string.ok);
        ActionCallback callback = new ActionCallback(28, 0);
        if (!dialog.showing) {
            dialog.activity = activity;
            dialog.listener = callback;
            dialog.title = title;
            dialog.body = message;
            // The title, message and listener are all set before buildSimpleView runs.
            dialog.buildSimpleView();
            // The other two buttons are hidden so the green button, labelled with the system OK
            // string, is the only one left.
            dialog.threeButton.setVisibility(View.GONE);
            dialog.redButton.setVisibility(View.GONE);
            dialog.greenButton.setText(okText);
            dialog.createDialog(dialog.popupView);
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the regex then
     * deletes. Ł and ł have no such decomposition, so they are swapped by hand. Trace: "Łódź"
     * becomes "Ło" + mark + "dz" + mark, Ł turns into L, and removing the marks leaves "Lodz".
     * Null input returns null.
     */
    public static String removeDiacritics(String s) {
        if (s == null) {
            return null;
        }
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        StringBuilder sb = new StringBuilder(Normalizer.normalize(s, Normalizer.Form.NFD));
        for (int i = 0; i < sb.length(); i++) {
            // Deleting and then inserting at i keeps the builder's length, so the loop index stays
            // valid.
            if (sb.charAt(i) == '\u0141') {
                sb.deleteCharAt(i);
                sb.insert(i, 'L');
            } else if (sb.charAt(i) == '\u0142') {
                sb.deleteCharAt(i);
                sb.insert(i, 'l');
            }
        }
        return pattern.matcher(sb).replaceAll("");
    }

    /**
     * Does nothing unless obj is a Result.Failure. In that case its stored exception is thrown as it
     * is, whether checked or not.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, while
            // the original throwable leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Acts only when completion is a Chainable and the context carries an element under
     * JobKey.INSTANCE; it then follows next() until the chain returns null.
     */
    public static final void releaseContinuation(Continuation completion, CoroutineContext context) {
        if (!(completion instanceof Chainable)) {
            return;
        }
        boolean passedThrough = context.get(JobKey.INSTANCE) != null;
        if (!passedThrough) {
            return;
        }

        Chainable chainable = (Chainable) completion;

        while (true) {
            chainable = chainable.next();
            if (chainable == null) break;
        }
    }

    /**
     * An iterator with no elements gives the shared empty iterator without building anything.
     * Otherwise the windows of the given size, taken every step elements and keeping or dropping a
     * short tail per partialWindows, come lazily from a YieldingIterator driven by the
     * GalleryFragment state.
     */
    public static final Iterator chunkedIterator(Iterator iterator, int size, int step, boolean partialWindows) {
        AnalyticsLogger.checkNotNullParameter(iterator, "iterator");
        if (!iterator.hasNext()) return EmptyIterator.INSTANCE;

        GalleryFragment local = new GalleryFragment(size, step, iterator, partialWindows, true, null);
        YieldingIterator obj = new YieldingIterator();
        obj.nextStep = com.facebook.appevents.o_2.d(obj, obj, local);
        return obj;
    }

    /**
     * A missing nested bundle yields a fresh empty Bundle that is not stored into the parent, so
     * callers must put it back themselves for changes to persist.
     */
    public static Bundle getOrCreateBundle(Bundle bundle, String block) {
        Bundle url = bundle.getBundle(block);
        return url == null ? new Bundle() : url;
    }

    /**
     * Returns the first reason the view cannot be seen, checking window attachment, then
     * visibility, then alpha; null means none of these checks failed. Only alpha exactly 0 counts,
     * so 0.01 passes.
     */
    public static String getViewVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) return ("notAttached");

        int visibility = view.getVisibility();
        if (visibility == View.GONE) return ("viewGone");
        if (visibility == View.INVISIBLE) return ("viewInvisible");
        if (visibility != View.VISIBLE) return ("viewNotVisible");

        if (view.getAlpha() == 0.0f) return ("viewAlphaZero");
        return (null);
    }

    // Optionally removes a plain file in the way, then creates the directory if missing.
    public static void ensureDirectory(File f, boolean condition) {
        if (condition && f.exists() && !f.isDirectory()) {
            f.delete();
        }
        if (!f.exists()) {
            // mkdirs also creates any missing parent folders.
            f.mkdirs();
        }
    }

    public static void sendRequest(com.google.common.util.concurrent.ListenableFuture request, String h) {
        Futures.addCallback(request, new zo0(6, h), au.f);
    }

    /**
     * Null when either name is empty; otherwise parent/dir/file, where resolveDirectory creates
     * the dir but the file itself is not created.
     */
    public static File resolveFile(File parent, String dir, String file) {
        if (TextUtils.isEmpty(dir)) return null;
        if (TextUtils.isEmpty(file)) return null;
        return new File(resolveDirectory(parent, dir), file);
    }

    /**
     * Creates parent/dir when missing; the false flag means a plain file already at that path is
     * not deleted.
     */
    public static File resolveDirectory(File parent, String dir) {
        if (TextUtils.isEmpty(dir)) return (null);
        File file = new File(parent, dir);
        AppHelper.ensureDirectory(file, false);
        return (file);
    }

    /**
     * A null value is skipped, so any earlier value under the key stays in the bundle.
     */
    public static void putNonNullString(String keyName, String value, Bundle bundle) {
        if (null != value) bundle.putString(keyName, value);
    }

    /**
     * Depth-first delete: children go before their folder, because a folder must be empty to
     * delete. A path that does not exist counts as success; for a plain file listFiles is null and
     * only the file is deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] list = file.listFiles();
        boolean allDeleted = true;
        if (list != null) {
            for (File child : list) {
                // deleteRecursively runs before allDeleted is checked, so one failed child does
                // not stop deletion of the rest; a null entry counts as a failure.
                allDeleted = child != null && deleteRecursively(child) && allDeleted;
            }
        }
        return file.delete() && allDeleted;
    }

    /**
     * True after the bytes are written and flushed; false when opening or writing throws
     * IOException. The stream is closed in the finally block on both paths.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            if (Build.VERSION.SDK_INT >= 34) {
                // On SDK 34 and above the file is marked read-only after the stream has been
                // opened.
                file.setReadOnly();
            }
            stream.write(bytes);
            stream.flush();
        } catch (IOException e) {
            return false;
        } finally {
            ObjectUtils.closeQuietly(stream);
        }
        return true;
    }

    /**
     * Both the flag and a non-null value are required before anything is written.
     */
    public static void putStringIf(
            Bundle bundle,
            String key,
            String value,
            boolean condition) {
        if (condition && value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putBooleanIf(Bundle bundle, String key, boolean value, boolean condition) {
        if (condition) bundle.putBoolean(key, value);

    }

    public static String getBriefDir() {
        return AnalyticsLogger.concat(AppHelper.getBaseDir(), "brief");
    }

    /**
     * Adds the .myt extension to the name, so "abc" maps to abc.myt inside the brief folder.
     */
    public static String getBriefFile(String fileName) {
        return AnalyticsLogger.concat(getBriefDir(), fileName + ".myt");
    }

    public static String getPhotosDir() {
        return AnalyticsLogger.concat(getBaseDir(), "photos");
    }

    public static String getTipsDir() {
        return AnalyticsLogger.concat(getBaseDir(), "/tips");
    }

    /**
     * Every account path helper calls this, so the base path is rebuilt from StorageManager's root
     * and a new AccountFolder on each call.
     */
    public static String getBaseDir() {
        StorageManager.getInstance();
        return AnalyticsLogger.concat(StorageManager.getRootPath(),
                new AccountFolder(com.facebook.appevents.o_2.t(), com.facebook.appevents.o_2.m()).path);
    }

    public static String getProfileDir() {
        return AnalyticsLogger.concat(getBaseDir(), "profile");
    }

    public static String getAvatarFile() {
        return AnalyticsLogger.concat(getProfileDir(), "avatar.png");
    }

    public static String getBannerFile() {
        return AnalyticsLogger.concat(getProfileDir(), "banner.png");
    }

    /** The avatar picture saved on the device, or "" when there is none. */
    public static String getStoredAvatar() {
        String path = getAvatarFile();
        return new File(path).exists() ? path : "";
    }

    /**
     * Glide signature of the user's avatar: it changes when a new avatar file is saved, so the
     * cached picture is not shown after a change.
     */
    public static com.bumptech.glide.signature.ObjectKey getAvatarSignature() {
        // lastModified returns 0 for a missing file, so all missing avatars share one key while
        // each new save gives a new key.
        return new com.bumptech.glide.signature.ObjectKey(new File(getAvatarFile()).lastModified());
    }

    /**
     * The uid of the locally stored event when its summary marks it linked (a copy of someone
     * else's event), otherwise "".
     */
    public static String getLinkedEvent(String uid) {
        File brief = new File(getBriefFile(uid));
        if (!brief.exists()) {
            return "";
        }
        try {
            // A missing file, an unreadable file and text that is not JSON all give "", the same
            // as an event that is not linked.
            String text = AnalyticsLogger.readFile(brief.getPath(), "utf-8").toString();
            // optBoolean gives false when "Linked" is absent or not a boolean.
            return new JSONObject(text).optBoolean("Linked") ? uid : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Scores each line, rows or columns depending on c_major, for runs of equal cells: a run of n
     * >= 5 adds 3 + (n - 5). Trace for 0,0,0,0,0,0,0,1: the run of seven zeros closes at the 1 and
     * adds 5, and the trailing run of one adds nothing, so the total is 5.
     */
    public static int computeRunPenalty(ByteGrid matrix, boolean c_major) {
        int lineCount = c_major ? matrix.height : matrix.width;
        int outer = c_major ? matrix.width : matrix.height;
        byte[][] master = (byte[][]) matrix.cells;
        int size = 0;
        for (int prior = 0; prior < lineCount; ++prior) {
            // Starting at -1 makes the first cell open a new run unless a cell itself holds -1.
            byte val = -1;
            int run = 0;

            // Count runs of equal cells along the line; runs of 5 or more add a penalty.
            for (int inner = 0; inner < outer; ++inner) {
                int bit = c_major ? master[prior][inner] : master[inner][prior];
                if (bit == val) {
                    ++run;
                } else {
                    if (run >= 5) {
                        size += 3 + run++ - 5;
                    }
                    val = (byte) bit;
                    run = 1;
                }
            }

            // A run that reaches the end of the line has no differing cell to close it, so it is
            // scored here.
            if (run >= 5) {
                size += 3 + run - 5;
            }
        }

        return size;
    }

    /**
     * Checks only the first t entries and throws on the first null, naming its index; a t larger
     * than the array throws ArrayIndexOutOfBoundsException.
     */
    public static void requireNonNullElements(int t, Object[] objArr) {
        for (int i = 0; i < t; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * Both values must be above zero. When they are equal the message names only size, e.g. (0, 0)
     * mentions size 0; otherwise both are named, as in "Both size 0 and step 2 must be greater
     * than zero."
     */
    public static final void requirePositiveSizeAndStep(int size, int step) {
        String message;
        boolean onlySizeValue = true;
        if (!(size > 0) || !(step > 0)) {
            onlySizeValue = false;
        }
        if (!onlySizeValue) {
            message = size == step
                    ? BundleFactory.join("size ", size, " must be greater than zero.")
                    : "Both size " + size + " and step " + step + " must be greater than zero.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * The returned Failure carries the exception, which throwOnFailure later rethrows unchanged.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        AnalyticsLogger.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Lazy creation without locking; after the first call the same cachedInstance is returned.
     */
    public static RequestConfig getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new RequestConfig();
        }

        return cachedInstance;
    }

    /**
     * Builds a month grid of weeks of DayCell values: days of the month are marked 2, padding from
     * the previous month 1 and from the following month 3. Trace for June 2024, Monday first,
     * week-based, END_OF_GRID: June 1 is a Saturday, so week one holds June 1-2 and gets May 27-31
     * in front. Weeks end at Sunday June 30, giving five full rows, and one more row, July 1-7,
     * makes six.
     */
    public static ArrayList buildCalendarMonth(YearMonth targetMonth, DayOfWeek firstDayOfWeek, boolean bWeekBased, OutDatesMode outDateStyle) {
        AnalyticsLogger.checkNotNullParameter(targetMonth, "yearMonth");
        AnalyticsLogger.checkNotNullParameter(outDateStyle, "outDateStyle");
        int year = targetMonth.getYear();
        int monthValue = targetMonth.getMonthValue();
        IntProgression dayRange = new IntRange(1, targetMonth.lengthOfMonth());
        ArrayList days = new ArrayList<>(CollectionSizes.sizeOrDefault(dayRange));
        Iterator dayIterator = dayRange.iterator();
        while (((IntProgressionIterator) dayIterator).hasNext) {
            LocalDate date = LocalDate.of(year, monthValue, ((IntProgressionIterator) dayIterator).nextInt());
            AnalyticsLogger.checkNotNullExpressionValue(date, "LocalDate.of(year, month, it)");
            days.add(new DayCell(date, 2));
        }

        ArrayList weeks;
        if (bWeekBased) {
            // Group the days by their week of month.
            TemporalField weekOfMonthField = WeekFields.of(firstDayOfWeek, 1).weekOfMonth();
            LinkedHashMap daysByWeek = new LinkedHashMap<>();
            for (Object day : days) {
                Integer weekOfMonth = ((DayCell) day).date.get(weekOfMonthField);
                Object weekDays = daysByWeek.get(weekOfMonth);
                if (weekDays == null) {
                    weekDays = new ArrayList<>();
                    daysByWeek.put(weekOfMonth, weekDays);
                }
                ((List) weekDays).add(day);
            }
            weeks = ListOps.toMutableList(daysByWeek.values());
            List firstWeek = (List) ListOps.first(weeks);
            // The first week is short only when day 1 does not fall on firstDayOfWeek.
            if (firstWeek.size() < 7) {
                // Fill the first week with the last days of the previous month.
                YearMonth previousMonth = targetMonth.minusMonths(1L);
                List previousDays = ListOps.toList(new IntRange(1, previousMonth.lengthOfMonth()));
                int count = 7 - firstWeek.size();
                if (!(count >= 0)) {
                    String message = BundleFactory.join("Requested element count ", count, " is less than zero.").toString();
                    throw new IllegalArgumentException(message);
                }
                List lastDays;
                if (count == 0) {
                    lastDays = EmptyList.INSTANCE;
                } else {
                    // Takes the last count day numbers of the previous month; count 5 with a
                    // 31-day May gives 27 to 31.
                    int size = previousDays.size();
                    if (count >= size) {
                        lastDays = ListOps.toList((Iterable) previousDays);
                    } else if (count == 1) {
                        lastDays = MediaUtils.listOf(ListOps.last(previousDays));
                    } else {
                        ArrayList taken = new ArrayList<>(count);
                        if (previousDays instanceof RandomAccess) {
                            for (int index = size - count; index < size; index++) {
                                taken.add(previousDays.get(index));
                            }
                        } else {
                            Iterator previousIterator = previousDays.listIterator(size - count);
                            while (previousIterator.hasNext()) {
                                taken.add(previousIterator.next());
                            }
                        }
                        lastDays = taken;
                    }
                }
                Iterable lastDayNumbers = (Iterable) lastDays;
                ArrayList inDates = new ArrayList<>(CollectionSizes.sizeOrDefault(lastDayNumbers));
                for (Number number : (Iterable<Number>) lastDayNumbers) {
                    int dayOfMonth = number.intValue();
                    LocalDate date = LocalDate.of(previousMonth.getYear(), previousMonth.getMonth(), dayOfMonth);
                    AnalyticsLogger.checkNotNullExpressionValue(date, "LocalDate.of(previousMon\u2026 previousMonth.month, it)");
                    inDates.add(new DayCell(date, 1));
                }
                // The padding days go before the first week's own days, so the row reads in date
                // order.
                weeks.set(0, ListOps.plus(inDates, (Collection) firstWeek));
            }
        } else {
            // Without week grouping the days are split by chunkIntoWeeks and no previous-month
            // padding is added.
            weeks = ListOps.toMutableList(ListOps.chunkIntoWeeks(days));
        }

        OutDatesMode endOfRow = OutDatesMode.END_OF_ROW;
        OutDatesMode endOfGrid = OutDatesMode.END_OF_GRID;
        if (outDateStyle == endOfRow || outDateStyle == endOfGrid) {
            if (((List) ListOps.last(weeks)).size() < 7) {
                // Fill the last week with the first days of the next month.
                List lastWeek = (List) ListOps.last(weeks);
                DayCell lastDay = (DayCell) ListOps.last(lastWeek);
                // Offsets 1 to 7 - size are added to the last date; a last row of 3 days gets the
                // 4 following dates.
                IntProgression fillRange = new IntRange(1, 7 - lastWeek.size());
                ArrayList outDates = new ArrayList<>(CollectionSizes.sizeOrDefault(fillRange));
                Iterator fillIterator = fillRange.iterator();
                while (((IntProgressionIterator) fillIterator).hasNext) {
                    int offset = ((IntProgressionIterator) fillIterator).nextInt();
                    LocalDate date = lastDay.date.plusDays(offset);
                    AnalyticsLogger.checkNotNullExpressionValue(date, "lastDay.date.plusDays(it.toLong())");
                    outDates.add(new DayCell(date, 3));
                }
                weeks.set(MediaUtils.lastIndex(weeks), ListOps.plus((Iterable) lastWeek, outDates));
            }
            if (outDateStyle == endOfGrid) {
                // Add whole weeks until the grid has six rows.
                while (weeks.size() < 6) {
                    DayCell lastDay = (DayCell) ListOps.last((List) ListOps.last(weeks));
                    IntProgression fillRange = new IntRange(1, 7);
                    ArrayList nextWeek = new ArrayList<>(CollectionSizes.sizeOrDefault(fillRange));
                    Iterator fillIterator = fillRange.iterator();
                    while (((IntProgressionIterator) fillIterator).hasNext) {
                        int offset = ((IntProgressionIterator) fillIterator).nextInt();
                        LocalDate date = lastDay.date.plusDays(offset);
                        AnalyticsLogger.checkNotNullExpressionValue(date, "lastDay.date.plusDays(it.toLong())");
                        nextWeek.add(new DayCell(date, 3));
                    }
                    weeks.add(nextWeek);
                }
            }
        }
        return weeks;
    }


    /**
     * Same .myt naming as getBriefFile, but inside an events folder, which is not created here.
     */
    public static String getEventFile(String id) {
        return AnalyticsLogger.concat(AnalyticsLogger.concat(getBaseDir(), "/events"), id + ".myt");
    }

    /**
     * Starts from the first default or 0; a missing key keeps it, and a value getInt rejects is
     * logged and also keeps it.
     */
    public static int optIntWithDefault(JSONObject json, String key, int... defaultValues) {
        int value = defaultValues.length > 0 ? defaultValues[0] : 0;

        if (json.has(key)) {
            try {
                value = json.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    /**
     * Primitive classes map to their boxed types by name, e.g. int to Integer and void to Void;
     * other classes come back unchanged. The token must be a ClassRef or the cast throws.
     */
    public static final Class toWrapperClass(ClassToken type) {
        AnalyticsLogger.checkNotNullParameter(type, "<this>");
        Class jClass = ((ClassRef) type).getJavaClass();
        if (!jClass.isPrimitive()) return jClass;

        switch (jClass.getName()) {
            case "boolean":
                return Boolean.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;

            default:
                return jClass;
        }
    }

    /**
     * Creates the bill folder under photos/date before returning its path; getUserDir only builds
     * the path, and the foods, public and review helpers below follow this same pattern.
     */
    public static String getBillDir(String date) {
        StorageManager.ensureDir(AppHelper.getUserDir(date) + "/bill");
        return AnalyticsLogger.concat(AppHelper.getUserDir(date), "/bill");
    }

    public static String getUserDir(String label) {
        return AnalyticsLogger.concat(AppHelper.getPhotosDir(), label);
    }

    public static String getFoodsDir(String label) {
        StorageManager.ensureDir(AppHelper.getUserDir(label) + "/foods");
        return AnalyticsLogger.concat(AppHelper.getUserDir(label), "/foods");
    }

    public static String getPublicDir(String label) {
        StorageManager.ensureDir(AppHelper.getUserDir(label) + "/public");
        return AnalyticsLogger.concat(AppHelper.getUserDir(label), "/public");
    }

    public static String getReviewDir(String label) {
        StorageManager.ensureDir(AppHelper.getUserDir(label) + "/review");
        return AnalyticsLogger.concat(AppHelper.getUserDir(label), "/review");
    }

    public static boolean getBooleanPref(String id, boolean def) {
        return FrameworkApplication.getContext()
                .getSharedPreferences("pref_settings", 0).getBoolean(id, def);
    }

    /**
     * Reads from the same "pref_settings" file putPreference writes; note the default comes first
     * here but last in getStringPref.
     */
    public static int getIntPref(int def_value, String label) {
        return FrameworkApplication.getContext()
                .getSharedPreferences("pref_settings", 0)
                .getInt(label, def_value);
    }

    public static String getStringPref(String label, String def_value) {
        return FrameworkApplication.getContext()
                .getSharedPreferences("pref_settings", 0)
                .getString(label, def_value);
    }

    /**
     * Starts from the first default or ""; a missing key keeps it, and a value getString rejects
     * is logged and also keeps it.
     */
    public static String optStringValue(String name, JSONObject json, String... defaultValue) {
        String value = "";
        if (defaultValue.length > 0) value = defaultValue[0];

        if (json.has(name)) {
            try {
                value = json.getString(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged, while at
        // the call site T is inferred as unchecked and no throws clause is needed.
        throw (T) thrown;
    }

}
