// Stand-in for the Facebook SDK's AppEventsLogger (obfuscated com.facebook.appevents.l_2), which
// this build does not have: b is the companion, a the logger implementation for the app.
package com.facebook.appevents;

import android.content.Context;

import com.facebook.g0_2;
import com.facebook.w_2;

public final class l_2 {
    public static final w_2 b = new w_2();

    public final m_2 a;

    public l_2(Context context) {
        this.a = new m_2(context, g0_2.d);
    }
}
