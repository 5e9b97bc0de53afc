// Stand-in for the Facebook SDK's FlushReason (obfuscated com.facebook.appevents.p_2), which this
// build does not have.
package com.facebook.appevents;

public enum p_2 {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
