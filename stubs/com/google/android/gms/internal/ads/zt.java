// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the
// SDK's executor service. Runs tasks on a plain single thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class zt implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public zt(Object... args) {
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
