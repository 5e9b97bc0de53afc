// Stand-in for Google Sign-In's SignInHubActivity, which is not rebuilt. There is no Google account
// here: the activity reports a cancelled sign-in (no account) and closes.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
