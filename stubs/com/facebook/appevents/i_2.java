// Stand-in for the Facebook SDK's AppEventQueue (obfuscated com.facebook.appevents.i_2), which
// this build does not have: a holds the pending events; c(reason) would send them to Facebook,
// and with no Facebook app set up nothing is sent.
package com.facebook.appevents;

import events.PendingEvents;

public final class i_2 {
    public static final PendingEvents a = new PendingEvents();

    public static void c(p_2 reason) {
    }
}
