// Stand-in for the Facebook SDK's CodelessManager (com.facebook.appevents.codeless), which this
// build does not have: it only keeps whether codeless event matching is on.
package com.facebook.appevents.codeless;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CodelessManager {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static void enable() {
        enabled.set(true);
    }

    public static void disable() {
        enabled.set(false);
    }
}
