// Stand-in for the Facebook SDK's PersistedEvents (obfuscated com.facebook.appevents.t_2), which
// this build does not have: the app events saved to disk, by access-token/app pair.
package com.facebook.appevents;

import java.util.HashMap;

public class t_2 {
    public final HashMap J = new HashMap();
}
