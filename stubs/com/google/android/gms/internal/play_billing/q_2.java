// Stand-in for Play Billing's internal helper (obfuscated play_billing.q_2 in the app), which is not
// rebuilt: reads the billing response code from a result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;

public final class q_2 {
    private q_2() {
    }

    /** RESPONSE_CODE of the result, 6 (ERROR) when there is no intent, 0 (OK) when it is unset. */
    public static int a(Intent intent) {
        if (intent == null) return 6;
        Bundle extras = intent.getExtras();
        if (extras == null) return 6;
        Object code = extras.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : 0;
    }
}
