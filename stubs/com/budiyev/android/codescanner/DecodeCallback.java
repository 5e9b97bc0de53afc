// Stand-in for the budiyev CodeScanner library's decode callback (not served).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
