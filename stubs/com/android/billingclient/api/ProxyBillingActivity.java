// Stand-in for Play Billing's ProxyBillingActivity, which is not rebuilt. There is no Play Store
// billing here: the activity answers BILLING_UNAVAILABLE (3) to whoever asked and closes, so
// nothing is ever paid for.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    /** The receiver the in-app message result goes to (intent extra "in_app_message_result_receiver"). */
    public ResultReceiver h0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        h0 = getIntent().getParcelableExtra("in_app_message_result_receiver");
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Billing is not available");
        if (receiver != null) receiver.send(3, answer);
        if (h0 != null) h0.send(3, answer);
        finish();
    }
}
