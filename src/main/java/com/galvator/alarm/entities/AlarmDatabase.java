package com.galvator.alarm.entities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.alarm.Bindings;

import c2.b0_2;

/**
 * The Room database "alarm_database" with the single table alarm_table (entity app.alarm.Alarm).
 * AlarmRepository builds the one instance; writes run on databaseExecutor.
 */
public abstract class AlarmDatabase extends b0_2 {

    public static volatile AlarmDatabase instance;

    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);

    public abstract Bindings alarmDao();
}
