/*
 * Serves as one holder for several unrelated roles, with the constructor deciding what its five
 * untyped fields mean and the methods casting them back. These roles are a JSON listener that
 * times a pending request, a disk cache over a lazily opened DiskJournal with per-key write locks,
 * a size- and count-limited batch builder, a preference-backed health record, and a journal entry
 * snapshot that fileFor reads. Each method only works on an instance built by the matching
 * constructor. On any other instance its casts throw ClassCastException.
 */
package app.storage;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.k3_2;

import app.data.BatchConfig;
import app.data.ServiceContext;
import app.data.PreferenceStore;
import app.data.FlagRegistry;
import app.cache.FileStore;
import app.cache.WriteLock;
import app.cache.WriteLockPool;
import app.util2.MediaUtils;
import error.RequestError;
import callbacks.Callback;
import load.CacheKey;
import load.EncodeOptions;
import load.Encoder;
import reporting.ErrorReporter;
import request.PendingRequest;
import response.JsonResponseListener;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import writer.DataWriter;

public final class DiskCacheWrapper implements FileStore, JsonResponseListener {
    public long sizeBytes;
    public Object label;
    public Object target;
    public Object entries;
    public Object cache;

    /**
     * sizeBytes holds a System.nanoTime() reading here, because handleResponse and onFailure
     * subtract it from a later reading to get the elapsed time.
     */
    public DiskCacheWrapper(long startNanos, String name, PendingRequest request, Callback callback, MediaUtils listener) {
        this.sizeBytes = startNanos;
        this.label = name;
        this.target = request;
        this.entries = callback;
        this.cache = listener;
    }

    @Override
    public final void handleResponse(JSONObject response) {
        // The request is finished before any branch runs, so it ends even when the response is
        // null or parsing throws.
        long nanoTime = System.nanoTime() - this.sizeBytes;
        ((PendingRequest) this.target).finish();
        NumberFormat.getInstance().format(nanoTime);
        // A null response is reported to the listener as the text "404", and the completion
        // callback is not called.
        if (response != null) {
            try {
                Callback callback = (Callback) this.entries;
                if (callback != null) {
                    callback.onComplete();
                }
                JSONObject empty = new JSONObject();
                boolean hasResult = true;
                // Paged results deliver their first row
                if (response.has("rows") && response.has("total_rows") && response.getInt("total_rows") >= 0) {
                    if (response.getJSONArray("rows").length() > 0) {
                        response = response.getJSONArray("rows").getJSONObject(0);
                    } else {
                        hasResult = false;
                        response = empty;
                    }
                } else {
                    int length = response.length();
                    // A response with zero keys is replaced by a fresh empty object and flagged as
                    // having no result.
                    if (length <= 0) {
                        hasResult = false;
                        response = empty;
                    }
                }
                MediaUtils listener = (MediaUtils) this.cache;
                if (listener != null) {
                    listener.onJsonResult(response, hasResult);
                }
            } catch (Exception e) {
                MediaUtils listener = (MediaUtils) this.cache;
                if (listener != null) {
                    listener.onTextReceived(e.getMessage());
                }
            }
        } else {
            MediaUtils listener = (MediaUtils) this.cache;
            if (listener != null) {
                listener.onTextReceived("404");
            }
        }
    }

    /**
     * Opens the journal once, using target as the directory and sizeBytes as the size limit, and
     * reuses it until resetCache clears the field.
     */
    public final synchronized DiskJournal openCache() throws IOException {
        if (this.cache == null) {
            this.cache = DiskJournal.open((File) this.target, this.sizeBytes);
        }
        return (DiskJournal) this.cache;
    }

    public final synchronized void resetCache() {
        this.cache = null;
    }

    @Override
    public final synchronized void clear() {
        try {
            // The journal is opened before it is closed so there is always a directory to wipe.
            // The finally block nulls the field so the next openCache reopens from scratch, even
            // if closing or deleting failed.
            DiskJournal journal = openCache();
            journal.close();
            CacheFiles.deleteContents(journal.directory);
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        } finally {
            resetCache();
        }
    }

    /**
     * entries and target are parallel lists of items and their timestamps, and sizeBytes is the
     * running byte total. A false return means either the item was rejected or the batch is now
     * full.
     */
    public final boolean tryAddEntry(long timeMs, h2_2 adFormatType) {
        if (this.entries == null) {
            this.entries = new ArrayList();
        }

        if (this.target == null) {
            this.target = new ArrayList();
        }

        // Only entries from the same hour are batched together
        if (!((List) this.entries).isEmpty() && (((h2_2) ((List) this.entries).get(0)).o() / 1000 / 60 / 60 != adFormatType.o() / 1000 / 60 / 60)) {
            return false;
        }
        long total = this.sizeBytes + adFormatType.c();
        BatchConfig config = (BatchConfig) this.cache;
        config.prepareFlags();
        // A rejected item leaves all state unchanged. For example, with 900 bytes held, an item of
        // 200 and a limit of 1000, 1100 >= 1000 returns false. A limit of zero or less is clamped
        // to 0.
        if (total >= Math.max(0, ((Integer) FlagRegistry.maxBatchBytes.get(null)).intValue())) {
            return false;
        }
        this.sizeBytes = total;
        ((List) this.entries).add(adFormatType);
        ((List) this.target).add(timeMs);
        int size = ((List) this.entries).size();
        ((BatchConfig) this.cache).prepareFlags();
        // The item is already stored when this check fails. With a count limit of 3, the third
        // call adds its item and returns false, signalling that the batch is full. prepareFlags
        // runs before each flag read.
        if (size >= Math.max(1, ((Integer) FlagRegistry.maxBatchCount.get(null)).intValue())) {
            return false;
        }
        return true;
    }

    public final void clearPreferences() {
        ((PreferenceStore) this.cache).checkOnWorkerThread();
        ServiceContext service = (ServiceContext) ((PreferenceStore) this.cache).service;
        service.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = ((PreferenceStore) this.cache).getPreferences().edit();
        edit.remove((String) this.target);
        edit.remove((String) this.entries);
        edit.putLong((String) this.label, currentTimeMillis);
        edit.apply();
    }

    @Override
    public final void onFailure(RequestError error) {
        long currentTimeMillis = this.sizeBytes;
        long nanoTime = System.nanoTime();
        ((PendingRequest) this.target).finish();
        NumberFormat.getInstance().format(nanoTime - currentTimeMillis);
        MediaUtils listener = (MediaUtils) this.cache;
        if (listener != null) {
            listener.onTextReceived(error.getMessage());
        }
        // The error is reported even when no listener is set.
        ErrorReporter.report(error);
    }

    @Override
    public final void save(CacheKey entryKey, DataWriter entryContents) {
        String safeKey = ((k3_2) this.label).y(entryKey);
        k3_2 locks = (k3_2) this.entries;
        WriteLock writeLock;
        synchronized (locks) {
            // Lock holders are looked up or created under the map monitor. The blocking lock()
            // call comes after that block, so a slow writer for one key does not stall lookups for
            // other keys.
            writeLock = (WriteLock) ((Map) locks.K).get(safeKey);
            if (writeLock == null) {
                writeLock = ((WriteLockPool) locks.L).obtain();
                ((Map) locks.K).put(safeKey, writeLock);
            }
            writeLock.holdCount++;
        }
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(entryKey);
            }
            try {
                DiskJournal journal = openCache();
                // Nothing is written if an entry already exists. A null editor means another edit
                // of this key is open, which is treated as an illegal state and propagates after
                // the finally block.
                if (journal.get(safeKey) == null) {
                    CacheEditor cacheEditor = journal.edit(safeKey);
                    if (cacheEditor != null) {
                        try {
                            File file = cacheEditor.getFile();
                            // When encode returns false, the editor stays uncommitted and is
                            // aborted below, so no partial file is kept.
                            if (((Encoder) entryContents.encoder).encode(entryContents.data, file, (EncodeOptions) entryContents.options)) {
                                cacheEditor.commit();
                            }
                        } catch (Throwable th) {
                            if (!cacheEditor.committed) {
                                try {
                                    cacheEditor.abort();
                                } catch (IOException e2) {
                                }
                            }
                            throw th;
                        }
                        if (!cacheEditor.committed) {
                            try {
                                cacheEditor.abort();
                            } catch (IOException e) {
                            }
                        }
                    } else {
                        throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                    }
                }
            } catch (IOException e3) {
                // IOExceptions from opening, reading or editing the journal are swallowed, so a
                // save may silently store nothing.
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            ((k3_2) this.entries).E(safeKey);
        }
    }

    @Override
    public final File fileFor(CacheKey cacheKey) {
        File file;
        String safeKey = ((k3_2) this.label).y(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey);
        }
        try {
            // The journal returns a snapshot instance whose entries field is a File array, and its
            // first file is the one returned. A missing key or an IOException yields null.
            DiskCacheWrapper value = openCache().get(safeKey);
            file = value != null ? ((File[]) value.entries)[0] : null;
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
            file = null;
        }

        return file;
    }

    public DiskCacheWrapper(km owner, ArrayList list, long timestamp, jm handler, am listener) {
        this.label = owner;
        this.target = list;
        this.sizeBytes = timestamp;
        this.entries = handler;
        this.cache = listener;
    }

    /**
     * label, target and entries become the preference keys for start time, count and value.
     * sizeBytes keeps the interval.
     */
    public DiskCacheWrapper(PreferenceStore store, long interval) {
        this.cache = store;
        com.facebook.appevents.h_2.l("health_monitor");
        com.facebook.appevents.h_2.g(interval > 0);
        this.label = "health_monitor:start";
        this.target = "health_monitor:count";
        this.entries = "health_monitor:value";
        this.sizeBytes = interval;
    }

    public DiskCacheWrapper(BatchConfig config) {
        this.cache = config;
    }

    /**
     * target and sizeBytes are the journal directory and size limit that openCache uses. cache
     * stays null until the first open.
     */
    public DiskCacheWrapper(File directory, long maxSize) {
        this.entries = new k3_2(19);
        this.target = directory;
        this.sizeBytes = maxSize;
        this.label = new k3_2(20);
    }

    /**
     * In this snapshot form, fileFor reads entries as the entry's files and target holds their
     * lengths.
     */
    public DiskCacheWrapper(DiskJournal journal, String key, long sequence, File[] files, long[] lengths) {
        this.cache = journal;
        this.label = key;
        this.sizeBytes = sequence;
        this.entries = files;
        this.target = lengths;
    }
}
