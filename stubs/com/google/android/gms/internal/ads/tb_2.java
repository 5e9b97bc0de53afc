// Stand-in for Google Play services' base binder proxy (obfuscated tb_2 in the app), which is not
// rebuilt: K the remote binder, L its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class tb_2 {
    public final IBinder K;
    public final String L;

    public tb_2(IBinder remote, String descriptor) {
        this.K = remote;
        this.L = descriptor;
    }
}
