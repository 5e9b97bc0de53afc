// Stand-in for a Google Analytics for Firebase (measurement) SDK task (merged under the
// obfuscated name androidx.appcompat.view.menu.h_2), which is not rebuilt: it would log an error
// event (name, params) for the listener that posted it on the measurement worker. Nothing is
// measured here, so it does nothing when run.
package androidx.appcompat.view.menu;

import android.os.Bundle;

public final class h_2 implements Runnable {
    public final Object listener;
    public final String name;
    public final Bundle params;

    public h_2(Object listener, String name, Bundle params) {
        this.listener = listener;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
