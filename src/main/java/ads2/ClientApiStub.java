/*
 * Decodes incoming IClientApi transactions from a Parcel and turns each into a call that creates
 * and returns an interface object. P3 reads the arguments for the given code in a fixed order and
 * calls vb_2.b on the data. It then invokes the matching ClientApi method or builds a component
 * directly, and writes a no-exception marker followed by the result through vb_2.e. Most codes
 * delegate to ClientApi methods on this same instance. Codes 6, 11 and 16 construct their result
 * inline, and codes 4 and 7 always answer null.
 */
package ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.bj1;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.zk;
import com.google.android.gms.internal.ads.zx;

import wrapper.ObjectWrapper;

import java.util.HashMap;

// Base stub class for ClientApi implementations
// Unmarshals IClientApi binder calls and dispatches them to ClientApi
public abstract class ClientApiStub extends ub_2 implements IClientApi {
    
    /**
     * Constructor sets the interface descriptor for binder communication
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean P3(int code, Parcel data, Parcel reply) {
        // Stays null only until a case assigns it; every case that breaks out of the switch sets
        // it before the shared reply write below.
        IInterface result = null;
        
        switch (code) {
            case 1:
                // Arguments must be read in exactly this order because Parcel reads are
                // sequential. For code 1 the order is context binder, AdSizeParcel, ad unit
                // string, cn listener binder and an int, and later codes repeat this pattern with
                // fewer fields.
                IBinder contextWrapper = data.readStrongBinder();
                AdSizeParcel adSize = (AdSizeParcel) vb_2.a(data, AdSizeParcel.CREATOR);
                String adUnitId1 = data.readString();
                cn listener1 = bn.Q3(data.readStrongBinder());
                int tmp1 = data.readInt();
                vb_2.b(data);
                // The cast assumes the running instance is a ClientApi; any other subclass would
                // throw ClassCastException for every delegating code.
                result = ((ClientApi) this).x3(ObjectWrapper.asInterface(contextWrapper), adSize, adUnitId1, listener1, tmp1);
                break;
            case 2:
                contextWrapper = data.readStrongBinder();
                adSize = (AdSizeParcel) vb_2.a(data, AdSizeParcel.CREATOR);
                String adUnitId2 = data.readString();
                cn listener2 = bn.Q3(data.readStrongBinder());
                int tmp2 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).F2(ObjectWrapper.asInterface(contextWrapper), adSize, adUnitId2, listener2, tmp2);
                break;
            case 3:
                contextWrapper = data.readStrongBinder();
                String adUnitId3 = data.readString();
                cn listener3 = bn.Q3(data.readStrongBinder());
                int tmp3 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).e3(ObjectWrapper.asInterface(contextWrapper), adUnitId3, listener3, tmp3);
                break;
            case 4:
            case 7:
                // The incoming binder is consumed but its wrapper is discarded, so the reply is
                // only a no-exception marker plus a null result.
                ObjectWrapper.asInterface(data.readStrongBinder());
                vb_2.b(data);
                reply.writeNoException();
                vb_2.e(reply, null); // Returns null
                return true; // Early return since we already wrote to reply
            case 5:
                contextWrapper = data.readStrongBinder();
                IBinder secondWrapper = data.readStrongBinder();
                vb_2.b(data);
                result = ((ClientApi) this).w0(ObjectWrapper.asInterface(contextWrapper), ObjectWrapper.asInterface(secondWrapper));
                break;
            case 6:
                contextWrapper = data.readStrongBinder();
                cn listener6 = bn.Q3(data.readStrongBinder());
                int tmp6 = data.readInt();
                vb_2.b(data);
                
                // The first binder must wrap a Context; if the unwrapped object is anything else,
                // the cast throws ClassCastException.
                Context context = (Context) ObjectWrapper.unwrap(ObjectWrapper.asInterface(contextWrapper));
                // hx.b combines the context, listener and int into a zx, whose c field seeds the
                // ms component. That component's Q field supplies the bj1 whose e() yields the
                // returned gr0.
                zx bundleInfo = hx.b(context, listener6, tmp6);
                // getClass() acts as a null check, so a null Context throws NullPointerException
                // here before the component is built.
                context.getClass();
                ms msComponent = new ms(bundleInfo.c, context, null);
                bj1 factory = (bj1) msComponent.Q;
                
                result = (gr0) factory.e();
                break;
            case 8:
                contextWrapper = data.readStrongBinder();
                vb_2.b(data);
                result = ((ClientApi) this).b0(ObjectWrapper.asInterface(contextWrapper));
                break;
            case 9:
                contextWrapper = data.readStrongBinder();
                int intParam = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).Q3(ObjectWrapper.asInterface(contextWrapper), intParam);
                break;
            case 10:
                contextWrapper = data.readStrongBinder();
                adSize = (AdSizeParcel) vb_2.a(data, AdSizeParcel.CREATOR);
                String adUnitId10 = data.readString();
                int tmp10 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).p1(ObjectWrapper.asInterface(contextWrapper), adSize, adUnitId10, tmp10);
                break;
            case 11:
                contextWrapper = data.readStrongBinder();
                IBinder binder11 = data.readStrongBinder();
                IBinder binder11b = data.readStrongBinder();
                vb_2.b(data);
                
                // Code 11 expects a wrapped View and two wrapped HashMaps in that order. The k90
                // built from them is written immediately, bypassing the shared reply code.
                View view = (View) ObjectWrapper.unwrap(ObjectWrapper.asInterface(contextWrapper));
                HashMap map1 = (HashMap) ObjectWrapper.unwrap(ObjectWrapper.asInterface(binder11));
                HashMap map2 = (HashMap) ObjectWrapper.unwrap(ObjectWrapper.asInterface(binder11b));
                
                k90 result11 = new k90(view, map1, map2);
                reply.writeNoException();
                vb_2.e(reply, result11);
                return true;
            case 12:
                contextWrapper = data.readStrongBinder();
                String adUnitId12 = data.readString();
                cn listener12 = bn.Q3(data.readStrongBinder());
                int tmp12 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).O0(ObjectWrapper.asInterface(contextWrapper), adUnitId12, listener12, tmp12);
                break;
            case 13:
                contextWrapper = data.readStrongBinder();
                adSize = (AdSizeParcel) vb_2.a(data, AdSizeParcel.CREATOR);
                String adUnitId13 = data.readString();
                cn listener13 = bn.Q3(data.readStrongBinder());
                int tmp13 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).L0(ObjectWrapper.asInterface(contextWrapper), adSize, adUnitId13, listener13, tmp13);
                break;
            case 14:
                contextWrapper = data.readStrongBinder();
                cn listener14 = bn.Q3(data.readStrongBinder());
                int tmp14 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).P1(ObjectWrapper.asInterface(contextWrapper), listener14, tmp14);
                break;
            case 15:
                contextWrapper = data.readStrongBinder();
                cn listener15 = bn.Q3(data.readStrongBinder());
                int tmp15 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).B0(ObjectWrapper.asInterface(contextWrapper), listener15, tmp15);
                break;
            case 16:
                contextWrapper = data.readStrongBinder();
                cn listener16 = bn.Q3(data.readStrongBinder());
                int tmp16 = data.readInt();
                IBinder listenerBinder16 = data.readStrongBinder();
                zk zkListener16;
                // A null binder leaves the listener null. A binder living in this process returns
                // its local zk implementation from queryLocalInterface, and any other binder is
                // wrapped in a yk proxy.
                if (listenerBinder16 == null) {
                    zkListener16 = null;
                } else {
                    IInterface iface = listenerBinder16.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (iface instanceof zk) {
                        zkListener16 = (zk) iface;
                    } else {
                        zkListener16 = new yk(listenerBinder16);
                    }
                }
                
                vb_2.b(data);
                
                Context context16 = (Context) ObjectWrapper.unwrap(ObjectWrapper.asInterface(contextWrapper));
                zx bundleInfo16 = hx.b(context16, listener16, tmp16);
                context16.getClass();
                // With a null listener binder, zkListener16 is null and this call throws
                // NullPointerException, so code 16 requires a listener.
                zkListener16.getClass();
                hy hyComponent = new hy(bundleInfo16.c, context16, zkListener16);
                
                // The hy component's e field produces the jd0 returned to the caller.
                result = (jd0) hyComponent.e.e();
                break;
            case 17:
                contextWrapper = data.readStrongBinder();
                cn listener17 = bn.Q3(data.readStrongBinder());
                int tmp17 = data.readInt();
                vb_2.b(data);
                result = ((ClientApi) this).r0(ObjectWrapper.asInterface(contextWrapper), listener17, tmp17);
                break;
            default:
                // Unrecognised codes return false and write nothing to reply.
                return false;
        }
        
        // All delegating codes share this write; the no-exception marker must come before the
        // result so the reader sees them in that order.
        reply.writeNoException();
        vb_2.e(reply, result);
        return true;
    }
}
