// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the
// task factory of the SDK's signal pipeline. Without the SDK a task gives no signal.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public class et0 {
    /** A pipeline task: r adds a step, x sets the timeout, g builds it. */
    public static class Task {
        public Task r(Object step) {
            return this;
        }

        public Task x(int timeout, TimeUnit unit) {
            return this;
        }

        public Object g() {
            return null;
        }
    }

    public et0(Object... args) {
    }

    public Task b(Object parameters, dt0 stage) {
        return new Task();
    }
}
