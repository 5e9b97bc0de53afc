/*
 * Shows the alarm layout as an activity that can appear over the lock screen and wake the display;
 * AlarmService aims its notification's full-screen intent here.
 */
package com.galvator.alarm.services;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import screen.LockScreenHelper;

import app.ui.LayoutBinding;

import base.BaseActivity;

public class AlarmLockActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutBinding binding = LayoutBinding.inflateAlarmBehavior(LayoutInflater.from(this));
        setContentView(binding.getRootView());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            LockScreenHelper.setShowWhenLocked(this);
            LockScreenHelper.setTurnScreenOn(this);
        }

        // These window flags are added on every version, so releases before API 27, which skip the
        // helper calls above, still wake the screen and pass the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }
}
