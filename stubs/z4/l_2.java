// Stand-in for the Google Mobile Ads SDK's CSI (timing and status) reporter (obfuscated z4.l_2 in
// the app), which is not rebuilt: w would send a report; nothing is sent (no ads, no measurement).
package z4;

import android.content.Context;
import android.util.Pair;

public final class l_2 {
    private l_2() {
    }

    public static void w(Context context, Object params, String action, Pair... values) {
    }
}
