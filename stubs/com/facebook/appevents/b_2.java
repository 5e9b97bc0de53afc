// Stand-in for the Facebook SDK's AccessTokenAppIdPair (obfuscated com.facebook.appevents.b_2),
// which this build does not have: the key app events are kept under.
package com.facebook.appevents;

public class b_2 {
}
