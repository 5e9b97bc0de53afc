// Stand-in for the Facebook SDK's LoginResult (obfuscated com.facebook.login.i0_2), which this
// build does not have: the SDK is not there, so no login ever produces one.
package com.facebook.login;

public final class i0_2 {
}
