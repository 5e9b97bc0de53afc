// Stand-in for the Facebook SDK's AppEvent (obfuscated com.facebook.appevents.f_2), which this
// build does not have: one logged app event.
package com.facebook.appevents;

public class f_2 {
}
