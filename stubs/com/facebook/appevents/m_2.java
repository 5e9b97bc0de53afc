// Stand-in for the Facebook SDK's AppEventsLoggerImpl (obfuscated com.facebook.appevents.m_2),
// which this build does not have: a logger for an app id; c / b() is the SDK's background
// executor.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class m_2 {
    public static final ScheduledThreadPoolExecutor c = new ScheduledThreadPoolExecutor(1);

    public final Context context;
    public final String applicationId;

    public m_2(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public static ScheduledThreadPoolExecutor b() {
        return c;
    }

    /** Would log an app event; nothing is sent without a Facebook app. */
    public void d(Bundle parameters, String eventName) {
    }
}
