/*
 * Static helpers shared across the app. They cover draining, decoding or saving HTTP response
 * bodies and reading the emoji metadata block from an OpenType font stream. They also cover
 * Android version and tracing checks, theme rebasing, small hashing, equality and argument checks,
 * and coroutine debug strings. The class also implements TipListener with empty hooks for
 * subclasses to override, plus decodeOrNull, which checks an input buffer before handing it to the
 * overridable decodeBuffer. Static fields are built once at class load, and the tracing reflection
 * cache and ThemeRebase state are shared by every caller.
 */
package app.coroutines;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.bg_2;
import com.google.android.gms.internal.ads.dh_2;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.ads.uh_2;
import com.google.android.gms.internal.ads.us0;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.zt;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;

import ads2.ServiceLocator;
import adslog.RemoteLog;
import async.PendingResult;
import bytes.ByteIo;
import okio.BufferedSource;
import callbacks.FlagCallback;
import codes.ErrorCodes;
import kotlin.coroutines.Continuation;
import exec.AppExecutors;
import fontdata.FontMetadata;
import fontio.OpenTypeReader;
import com.google.common.util.concurrent.Futures;
import handlers.ResponseHandler;
import http.HttpResponse;
import okhttp3.ResponseBody;
import kotlinx.coroutines.internal.DispatchedContinuation;
import metadata.AlarmEvent;
import metadata.InputBuffer;
import responses.ResponseHolder;
import kotlin.ResultKt;
import concat.Concatenation;
import themes.ThemeApi29;
import themes.ThemeRebase;
import timing.TimingTask;
import velridor.TipListener;
import wrapper.ObjectWrapper;
import wrapper.IObjectWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;

public abstract class CoroutineHelpers implements TipListener {

    public static final us0 defaultCache;
    public static final fc0 workQueue;
    public static final com.facebook.internal.c0_2 sessionCache;
    public static final String[] reservedUserProperties;
    public static final String[] reservedUserPropertyShortNames;
    public static Method isTagEnabledMethod;
    public static long traceTagApp;
    static {
        defaultCache = new us0(25);
        workQueue = new fc0(22);
        sessionCache = new com.facebook.internal.c0_2(29);
        // Both arrays hold fifteen names, and the short-name list repeats "_sno" and "_sid" twice
        // each.
        reservedUserProperties = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
        reservedUserPropertyShortNames = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    }

    public static void reportException(IObjectWrapper wrapped, Throwable error, String message) {
        // Unwraps the wrapper to a Context and passes the error and message on, together with a
        // Double setting narrowed to float.
        xp.a((Context) ObjectWrapper.unwrap(wrapped)).d(error, message, ((Double) uh_2.g.m()).floatValue());
    }

    /**
     * Reports which half of a map entry is null; for example key "a" with a null value fails with
     * "null value in entry: a=null". A null key is checked first, so a pair with both null reports
     * the key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value != null) {
            return;
        }
        throw new NullPointerException(Concatenation.concat("null value in entry: ", key.toString(), "=null"));
    }

    public static void closeSourceQuietly(ResponseHolder holder, ResponseHandler handler) {
        // getClass on the handler throws NullPointerException when it is null, so a null handler
        // fails before any work is done.
        handler.getClass();
        HttpResponse response = holder.response;
        if (response == null) {
            return;
        }
        try {
            ResponseBody body = response.body;
            if (body != null && body.source() != null) {
                BufferedSource source = response.body.source();
                Logger logger = ByteIo.logger;
                // The whole body is read into a scratch buffer and then cleared, so the stream is
                // consumed to its end and the bytes are dropped; any failure is printed and
                // swallowed.
                okio.Buffer store = new okio.Buffer();
                if (source == null) {
                    throw new NullPointerException("source == null");
                }
                store.writeAll(source);
                store.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a result wrapping either the decoded bitmap or, when decoding gives null, the
     * original response. Only IOException is caught while reading.
     */
    public static android.support.v4.media.session.m_2 decodeImage(HttpResponse response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] imageBytes = new byte[0];
        try {
            if (false) {
                throw (IOException) null;
            }
            BufferedSource source = response.body.source();
            Logger logger = ByteIo.logger;
            okio.Buffer store = new okio.Buffer();
            if (source == null) {
                throw new NullPointerException("source == null");
            }
            store.writeAll(source);
            imageBytes = store.readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        options.inPreferredConfig = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        if (bitmap == null) {
            return new android.support.v4.media.session.m_2(new ResponseHolder(response));
        }
        return new android.support.v4.media.session.m_2(bitmap);
    }

    /**
     * Waits for the future even if the thread is interrupted. Each interrupt is remembered and the
     * wait retried, and the interrupt flag is restored before returning or rethrowing. Exceptions
     * from get other than InterruptedException pass through unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException ignored) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    /**
     * Walks the OpenType header and table directory to find the meta table, then its data maps,
     * and returns the first map tagged as emoji data. It throws IOException when a table or map is
     * missing, when there are more than 100 tables, or when the map cannot be read whole.
     */
    public static FontMetadata readFileMetadata(InputStream inputStream) throws IOException {
        long metaOffset = -1;
        OpenTypeReader reader = new OpenTypeReader(inputStream);
        // Skips the 4-byte version; the shared buffer is rewound before each fill because it is
        // reused for every field.
        reader.skip(4);
        ((Buffer) (ByteBuffer) reader.buffer).position(0);
        reader.fill(2);
        int tableCount = ((ByteBuffer) reader.buffer).getShort() & 65535;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the three 16-bit search fields that follow the table count.
        reader.skip(6);
        int tableIndex = 0;
        while (true) {
            if (tableIndex >= tableCount) {
                break;
            }
            ((Buffer) (ByteBuffer) reader.buffer).position(0);
            reader.fill(4);
            int tag = ((ByteBuffer) reader.buffer).getInt();
            // Each 16-byte table record is tag, checksum (skipped), offset and length (skipped).
            reader.skip(4);
            long offset = reader.readUnsignedInt();
            reader.skip(4);
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            // Moves forward from the current position to the meta table; the offset is absolute,
            // so reader.position must track bytes consumed so far.
            reader.skip((int) (metaOffset - reader.position));
            // Skips the first 12 bytes of the meta header, leaving the data-map count as the next
            // unsigned int.
            reader.skip(12);
            for (long remaining = reader.readUnsignedInt(); remaining > 0; remaining--) {
                ((Buffer) (ByteBuffer) reader.buffer).position(0);
                reader.fill(4);
                int tag = ((ByteBuffer) reader.buffer).getInt();
                long dataOffset = reader.readUnsignedInt();
                long dataLength = reader.readUnsignedInt();
                // 'Emji' or 'emji' data map
                if (1164798569 == tag || 1701669481 == tag) {
                    // Data-map offsets are relative to the meta table start, so metaOffset is
                    // added before subtracting the current position.
                    reader.skip((int) (dataOffset + metaOffset - reader.position));
                    ByteBuffer data = ByteBuffer.allocate((int) dataLength);
                    // A single read must return the whole map; a short read such as 40 of 120
                    // bytes fails with "Needed 120 bytes, got 40".
                    int read = inputStream.read(data.array());
                    if (read != dataLength) {
                        throw new IOException("Needed " + dataLength + " bytes, got " + read);
                    }
                    FontMetadata metadata = new FontMetadata();
                    data.order(ByteOrder.LITTLE_ENDIAN);
                    // The map is little-endian and its first int is an offset added to the buffer
                    // position, so a leading value of 12 with position 0 gives rootOffset 12.
                    int rootOffset = data.getInt(data.position());
                    metadata.rootOffset = data.position() + rootOffset;
                    metadata.data = data;
                    return metadata;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Uses Trace.isEnabled while no reflective method has been cached. If that call is missing on
     * the platform, it looks up TRACE_TAG_APP and isTagEnabled by reflection once, caches them in
     * the static fields and invokes them. A RuntimeException thrown by the target is rethrown as
     * is, other causes are wrapped, and lookup failures give false.
     */
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            enabled = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
        }
        return enabled;
    }

    public static void executeAsync(long first, long second, long third) {
        // Returns at once; the TimingTask built from the three values runs later on the shared
        // background executor.
        AppExecutors.getInstance().executors.background.execute(new TimingTask(first, second, third));
    }

    /**
     * Copies the body into directory/fileName in 2 KB chunks. It creates the directory when
     * missing and overwrites any existing file. Both streams are closed on success and on failure,
     * and close errors are only printed. Any failure while copying is rethrown after cleanup.
     */
    public static void saveStreamToFile(HttpResponse response, String directory, String fileName) throws IOException {
        byte[] chunk = new byte[2048];
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = response.body.source().inputStream();
            File file = new File(directory);
            if (!file.exists()) {
                file.mkdirs();
            }
            File target = new File(file, fileName);
            outputStream = new FileOutputStream(target);
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                outputStream.write(chunk, 0, read);
            }
            outputStream.flush();
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True from SDK 31. On SDK 30 it is also true for a preview build whose codename is not "REL"
     * and sorts at or after "S" ignoring case, so codename "S" passes and "REL" fails.
     */
    public static boolean isAtLeastS() {
        int sdk = Build.VERSION.SDK_INT;
        boolean atLeast = true;
        if (sdk < 31) {
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    if (codename.toUpperCase(locale).compareTo("S".toUpperCase(locale)) >= 0) {
                        return atLeast;
                    }
                }
            }
            atLeast = false;
        }
        return atLeast;
    }

    /**
     * Same rule one level up: true from SDK 33, or on SDK 32 for a preview codename sorting at or
     * after "TIRAMISU" ignoring case, such as "Tiramisu" or "UpsideDownCake".
     */
    public static boolean isAtLeastT() {
        int sdk = Build.VERSION.SDK_INT;
        boolean atLeast = true;
        if (sdk < 33) {
            if (sdk >= 32) {
                String codename = Build.VERSION.CODENAME;
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    if (codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0) {
                        return atLeast;
                    }
                }
            }
            atLeast = false;
        }
        return atLeast;
    }

    /**
     * API 29 and later delegate to ThemeApi29, and API 23 to 28 use the hidden rebase method
     * through reflection. Below 23 nothing happens.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 29) {
            ThemeApi29.rebase(theme);
        } else if (Build.VERSION.SDK_INT >= 23) {
            Object lock = ThemeRebase.lock;
            synchronized (lock) {
                // The lookup runs once per process under the shared lock; the fetched flag is set
                // even when the method is absent, so the lookup is not retried.
                if (!ThemeRebase.rebaseMethodFetched) {
                    try {
                        Method declaredMethod = Resources.Theme.class.getDeclaredMethod("rebase");
                        ThemeRebase.rebaseMethod = declaredMethod;
                        declaredMethod.setAccessible(true);
                    } catch (NoSuchMethodException ignored) {
                    }
                    ThemeRebase.rebaseMethodFetched = true;
                }
                Method method = ThemeRebase.rebaseMethod;
                if (method != null) {
                    try {
                        method.invoke(theme);
                    } catch (IllegalAccessException | InvocationTargetException ignored) {
                        // A failed invoke clears the cached method, so later calls skip reflection
                        // entirely.
                        ThemeRebase.rebaseMethod = null;
                    }
                }
            }
        }
    }

    /**
     * DispatchedContinuation keeps its own toString; anything else is shown as its toString plus
     * "@" and its identity hash in hex.
     */
    public static final String safeToString(Continuation task) {
        Object result;
        if (task instanceof DispatchedContinuation) {
            return task.toString();
        }
        try {
            // The continuation's own toString may throw; the Throwable is then held as a Kotlin
            // failure value instead of propagating.
            result = task + "@" + identityHex(task);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (hy0.a(result) != null) {
            // Fallback form uses the class name in place of toString, for example
            // "MyTask@1b6d3586".
            result = task.getClass().getName() + "@" + identityHex(task);
        }
        return (String) result;
    }

    public static final String identityHex(Object obj) {
        // Uses the identity hash, so an overridden hashCode does not change the output.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Maps any int into 0..65535 by taking the remainder and lifting negatives, so -1 gives 65535
     * and 70000 gives 4464.
     */
    public static int wrapToUnsigned16(int value) {
        int remainder = value % 65536;
        return remainder < 0 ? remainder + 65536 : remainder;
    }

    /**
     * Does nothing while the reference is empty. Otherwise the current value is passed to the
     * callback; a RemoteException is logged, and a NullPointerException is swallowed and reported
     * with code 5.
     */
    public static void invokeRemoteIfPresent(AtomicReference reference, hq0 callback) {
        Object value = reference.get();
        if (value == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.h(value);
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ignored) {
            RemoteLog.report(5);
        }
    }

    public static void setClassLoaderSafe(Bundle bundle) {
        if (bundle != null) {
            // Sets this class's loader so parcelable values in the bundle can be unmarshalled; a
            // null bundle is ignored.
            bundle.setClassLoader(CoroutineHelpers.class.getClassLoader());
        }
    }

    // Maps an open-status code to its name.
    public static String openStatusName(int status) {
        switch (status) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                // Every status outside 2 to 8, including 0 and 1, falls here.
                return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Portrait (width less than height) reads the minor fixed-width resource, otherwise the major
     * one. A dimension is converted to pixels, and a fraction is taken of the screen width, so 90%
     * of 1080 px gives 972. Any other resource type returns -2.
     */
    public static int dialogWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        boolean portrait = displayMetrics.widthPixels < displayMetrics.heightPixels;
        TypedValue value = new TypedValue();
        context.getResources().getValue(portrait ? R.dimen.mr_dialog_fixed_width_minor : R.dimen.mr_dialog_fixed_width_major, value, true);
        int type = value.type;
        float dimension;
        if (type == TypedValue.TYPE_DIMENSION) {
            dimension = value.getDimension(displayMetrics);
        } else {
            if (type != TypedValue.TYPE_FRACTION) {
                return -2;
            }
            int widthPixels = displayMetrics.widthPixels;
            dimension = value.getFraction(widthPixels, widthPixels);
        }
        return (int) dimension;
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int index = 0; index < list.size(); index++) {
            // Keys are numbered from zero as "csd-0", "csd-1" and so on; each list element must be
            // a byte[], which ByteBuffer.wrap shares without copying.
            mediaFormat.setByteBuffer(Concatenation.withIndex("csd-", index), ByteBuffer.wrap((byte[]) list.get(index)));
        }
    }

    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        // -1 marks a value as unset, so the key is left out of the format.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void setUniqueSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        // Removes earlier spans of the same class with exactly the same bounds and flags before
        // adding, so repeated calls do not stack duplicates.
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    public static int hashCodeOf(Object obj) {
        // A null object hashes as 0, and mixHash(0) is also 0.
        return mixHash(obj != null ? obj.hashCode() : 0);
    }

    public static int mixHash(int value) {
        return Integer.rotateLeft(-862048943 * value, 15) * 461845907;
    }

    /**
     * Both null counts as equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }

    /**
     * Example message: "count cannot be negative but was: -3".
     */
    public static void requireNonNegativeInt(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Takes the name first, unlike the int version; example message: "size (-1) must be >= 0".
     */
    public static void requireNonNegativeLong(String name, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    public static zt chooseSignalMode() {
        bg_2 flag = gg_2.U4;
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // The first flag is checked first and wins when both flags are set; with neither set, the
        // last value is returned.
        if (((Boolean) serviceLocator.registry.a(flag)).booleanValue()) {
            return au.c;
        }
        if (((Boolean) serviceLocator.registry.a(gg_2.T4)).booleanValue()) {
            return au.a;
        }
        return au.e;
    }

    public static int mapErrorCode(rr0 reason) {
        // The ordinal is shifted down by one, so ordinals 1 and 2 map to 7 and every other ordinal
        // maps to 23; for example ordinal 3 becomes 2 and yields 23.
        int ordinal = ErrorCodes.ordinalOf(reason) - 1;
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 7;
            }
            return 23;
        }
        return 7;
    }

    // Compare-and-set that keeps retrying while the field still holds the expected value.
    public static boolean casLoop(AtomicReferenceFieldUpdater updater, Object owner, Object expected, Object update) {
        while (true) {
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
            // A failed swap while the field still equals expected is treated as spurious and
            // retried; once another thread has changed the field the method returns false.
            if (updater.get(owner) == expected) {
                continue;
            }
            if (updater.get(owner) != expected) {
                return false;
            }
        }
    }

    public static void scheduleWhenEnabled(PendingResult pending, qt0 tracker) {
        // When the flag is off, no callback is registered and the pending result is left
        // untouched.
        if (!((Boolean) dh_2.c.m()).booleanValue()) {
            return;
        }
        Futures.addCallback(a31.q(pending), new fa_2(23, tracker), au.f);
    }

    public static void scheduleWithFlag(PendingResult pending, tt0 task, qt0 tracker, boolean flag) {
        // Same flag gate as above, but registers a callback that also carries the task and the
        // boolean.
        if (!((Boolean) dh_2.c.m()).booleanValue()) {
            return;
        }
        Futures.addCallback(a31.q(pending), new FlagCallback(task, tracker, flag, 9), au.f);
    }
    public void onJsonResult(int type, int position, JSONArray items) {
    }

    public void onMessage(String message) {
    }

    // Called by the request client before a request is sent.
    public void onReset() {
    }
    @Override
    public void onItemChanged(int position) {
    }
    // Library hooks merged into this class that no subclass here implements; no-ops by default.
    public void onStart() {}

    public void onStop() {}
    @Override
    public void onTipChanged(int position, TipInfoCore tipInfo) {
    }
    @Override
    public void onItemRemoved(int position) {
    }
    public void onPause() {
    }
    public void onResume() {
    }

    /**
     * These base versions return null or false; subclasses that support decoding override them.
     */
    public View inflateView(int id) { return null; }

    public boolean isSupported() { return false; }

    public AlarmEvent decodeBuffer(InputBuffer inputBuffer, ByteBuffer byteBuffer) { return null; }

    /**
     * Checks that the buffer starts at position 0 and is backed by an array with zero offset, and
     * passes that result to the check call. A skipped buffer then returns null without decoding;
     * otherwise decodeBuffer does the work.
     */
    public AlarmEvent decodeOrNull(InputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        // Fails with NullPointerException before the checks when the buffer's data is null.
        byteBuffer.getClass();
        boolean valid = false;
        if (byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
            valid = true;
        }
        com.facebook.appevents.h_2.e(valid);
        if (inputBuffer.isSkipped()) {
            return null;
        }
        return decodeBuffer(inputBuffer, byteBuffer);
    }
    /**
     * Returns the given list unchanged and never throws the declared exception.
     */
    public List fetchItems(String key, List items) throws SSLPeerUnverifiedException { return items; }
}
