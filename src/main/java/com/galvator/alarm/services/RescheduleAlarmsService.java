/*
 * Started after boot, this service observes the alarm repository's LiveData, with itself as
 * lifecycle owner, through a CallbackDispatcher built with this service.
 */
package com.galvator.alarm.services;

import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import app.input.CallbackDispatcher;

import app.alarm.AlarmRepository;

public class RescheduleAlarmsService extends LifecycleService {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The super call lets LifecycleService move its lifecycle to started, which observe relies
        // on to deliver values to the dispatcher.
        super.onStartCommand(intent, flags, startId);
        AlarmRepository repo = new AlarmRepository(getApplication());
        CallbackDispatcher dispatcher = new CallbackDispatcher(29, this);
        repo.alarmLiveData.observe(this, dispatcher);
        return START_STICKY;
    }
}
