// Stand-in for the Facebook SDK's SessionEventsState (obfuscated com.facebook.appevents.u_2), which
// this build does not have: the app events waiting to be sent for one app; a() adds one, c() counts
// them. Nothing is ever sent here.
package com.facebook.appevents;

import java.util.ArrayList;

import com.facebook.internal.c_2;

public class u_2 {
    public final c_2 identifiers;
    public final String anonymousAppDeviceGUID;
    public final ArrayList events = new ArrayList();

    public u_2(c_2 identifiers, String anonymousAppDeviceGUID) {
        this.identifiers = identifiers;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }

    public synchronized void a(f_2 event) {
        events.add(event);
    }

    public synchronized int c() {
        return events.size();
    }
}
