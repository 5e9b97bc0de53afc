package com.google.android.gms.internal.measurement;

import androidx.room.RoomDatabase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import app.cache.WriteLock;
import app.cache.WriteLockPool;
import load.CacheKey;

/**
 * Several roles under one name:
 * Room's InvalidationLiveDataContainer (built with a database): keeps the database (K) for the
 * live data made on an invalidation tracker;
 * kind 19, the disk cache's write locker: K maps each key to its WriteLock, L pools released
 * locks, E(key) releases one hold;
 * kind 20, the disk cache's safe-key generator: y(key) gives the SHA-256 hex name of a cache key.
 */
public class k3_2 {
    public final int kind;
    public final Object K;
    public final Object L;

    public k3_2(RoomDatabase database) {
        this.kind = 0;
        this.K = database;
        this.L = null;
    }

    public k3_2(int kind) {
        this.kind = kind;
        this.K = kind == 19 ? new HashMap<String, WriteLock>() : null;
        this.L = kind == 19 ? new WriteLockPool() : null;
    }

    /** Kind 20: the file-safe name of key. */
    public final String y(CacheKey key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(digest);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Kind 19: releases one hold on key's write lock; the last release returns it to the pool. */
    public final void E(String key) {
        WriteLock lock;
        synchronized (this) {
            @SuppressWarnings("unchecked")
            Map<String, WriteLock> locks = (Map<String, WriteLock>) K;
            lock = locks.get(key);
            if (lock == null || lock.holdCount < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, key: " + key);
            }
            lock.holdCount--;
            if (lock.holdCount == 0) {
                locks.remove(key);
                ((WriteLockPool) L).offer(lock);
            }
        }
        lock.lock.unlock();
    }
}
