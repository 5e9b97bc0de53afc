// Stand-in for the Facebook SDK's AccessToken (obfuscated com.facebook.a_2), which this build does
// not have: there is never a Facebook access token. U is the SDK's "never expires" date.
package com.facebook;

import java.util.Date;

public final class a_2 {
    public static final Date U = new Date(Long.MAX_VALUE);
}
