// Stand-in for the Facebook SDK's InternalAppEventsLogger (obfuscated
// com.facebook.appevents.r_2), which this build does not have: a is its logger.
package com.facebook.appevents;

import android.content.Context;

import com.facebook.g0_2;

public final class r_2 {
    public final m_2 a;

    public r_2(Context context) {
        this.a = new m_2(context, g0_2.d);
    }
}
