// Stand-in for the Google Mobile Ads SDK's signal generator (obfuscated b9.b_2 in the app), which is
// not rebuilt: X its context, P its CSI parameters, o0 whether the signal webview came up, p0 the
// webview attempts so far; T3 would try the webview again, and does nothing (no ads).
package b9;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    public Context X;
    public Object P;
    public final AtomicBoolean o0 = new AtomicBoolean(false);
    public final AtomicInteger p0 = new AtomicInteger(0);

    public void T3() {
    }
}
