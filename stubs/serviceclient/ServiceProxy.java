// Stand-in for a Google Play services binder proxy (renamed serviceclient.ServiceProxy in the app),
// which is not rebuilt.
package serviceclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.tb_2;

public class ServiceProxy extends tb_2 implements android.os.IInterface {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return K;
    }
}
