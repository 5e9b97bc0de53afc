/*
 * Stops RunInBackgroundService and finishes at once; RunInBackgroundService's Exit notification
 * action opens it, so the action ends that service without showing a screen.
 */
package com.galvator.alarm.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvator.libs.FrameworkApplication;

public class ExitActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkApplication.getContext().stopService(new Intent(FrameworkApplication.getContext(), RunInBackgroundService.class));
        finish();
    }
}
