/*
 * Concrete form of AlarmDatabase: it sets up change tracking on alarm_table, builds the open
 * helper from the given config, reports no auto-migrations, lists the DAO class with no
 * converters, and hands out one lazily made Bindings.
 */
package com.galvator.alarm.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.alarm.Bindings;
import app.db.schema.RoomSchemaCallback;

import c2.e0_2;
import c2.e_2;
import c2.p_2;

import g2.d_2;
import g2.f_2;

/**
 * The alarm database as Room builds it: schema version 1, checked by RoomSchemaCallback variant 1
 * under identity hash 303fc6002a6be2f04716eb638cd334bc.
 */
public final class AlarmDatabase_Impl extends AlarmDatabase {
    /**
     * Volatile so that threads taking the unlocked fast path in alarmDao() see a fully built
     * Bindings.
     */
    public volatile Bindings alarmDao;

    @Override
    public final p_2 d() {
        return new p_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "alarm_table");
    }

    @Override
    public final f_2 e(final e_2 config) {
        // The open callback gets the config, a RoomSchemaCallback for version 1 and the identity
        // hash string.
        final e0_2 openCallback = new e0_2(config, new RoomSchemaCallback(this, 1, 1), "303fc6002a6be2f04716eb638cd334bc");
        return config.c.b(new d_2(config.a, config.b, openCallback, false));
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(Bindings.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public final Bindings alarmDao() {
        // Double-checked locking: once the DAO exists there is no lock, and the second null check
        // under the lock stops two racing threads from each building a Bindings.
        if (alarmDao != null) {
            return alarmDao;
        }
        synchronized (this) {
            if (alarmDao == null) {
                alarmDao = new Bindings(this);
            }
            return alarmDao;
        }
    }
}
