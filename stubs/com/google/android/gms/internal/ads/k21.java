// Stand-in for the Google Mobile Ads SDK's listenable future (obfuscated k21 in the app), which is
// not rebuilt. Made with one value it is done with that value (FutureUtils.immediate); made as a
// step of a chain (input, function, executor) it never completes, as there is no SDK to run it.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import async.PendingResult;

public class k21 extends AbstractFuture<Object> implements PendingResult<Object> {
    public k21(Object... args) {
        if (args.length == 1) {
            set(args[0]);
        }
    }
}
