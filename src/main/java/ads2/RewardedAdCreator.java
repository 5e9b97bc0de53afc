/*
 * Produces a rewarded ad object in one of three ways: a StubAdListener after the "rewarded" tag
 * goes to showNoAdsFallback, a call to RemoteAdCreator.createRewardedAd, or a direct Binder
 * lookup. Unlike the other creators, it holds no AdConfiguration or LayoutBinding. Its factory
 * path therefore resolves the creator and ad interfaces itself instead of going through
 * AdManagerFactory.
 */
package ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ui.LayoutBinding;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.zm;

public final class RewardedAdCreator extends AdClientCall {
    public final Context context;
    public final String adUnitId;
    public final cn adManagerConfig;

    public RewardedAdCreator(Context context, String adUnitId, zm adManagerConfig) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adManagerConfig = adManagerConfig;
    }

    @Override
    public final Object createStub() {
        LayoutBinding.showNoAdsFallback(this.context, "rewarded");
        return new StubAdListener();
    }

    @Override
    public final Object createAdFromService(RemoteAdCreator remoteAdCreator) {
        return remoteAdCreator.createRewardedAd(new wrapper.ObjectWrapper(this.context), this.adUnitId, this.adManagerConfig, 240304000);
    }

    @Override
    public final Object createAdFromFactory() {
        qr creator;
        Context context = this.context;
        wrapper.ObjectWrapper wrappedContext = new wrapper.ObjectWrapper(context);
        String adUnitId = this.adUnitId;
        cn config = this.adManagerConfig;
        try {
            try {
                // The creator binder is looked up by implementation class name; any exception from
                // this lookup is rethrown as ut, so the outer catch handles it together with
                // RemoteException.
                IBinder creatorBinder = com.facebook.appevents.o_2.h0(context).b("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (creatorBinder == null) {
                    creator = null;
                } else {
                    // queryLocalInterface gives the in-process object when the binder lives in
                    // this process; if there is none, or it is not a qr, the raw binder is wrapped
                    // in a new qr.
                    IInterface queryLocalInterface = creatorBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    creator = queryLocalInterface instanceof qr ? (qr) queryLocalInterface : new qr(creatorBinder);
                }
            } catch (Exception e) {
                throw new ut(e);
            }
            IBinder adBinder = creator.y3(wrappedContext, adUnitId, config);
            // A null binder from y3 becomes a null result, not an exception.
            if (adBinder == null) {
                return null;
            }
            IInterface adInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // Same choice as above: a local mr is returned as it is, and otherwise the binder is
            // wrapped in kr.
            return adInterface instanceof mr ? (mr) adInterface : new kr(adBinder);
        } catch (ut | RemoteException e2) {
            // A failed lookup or a remote call that throws RemoteException is logged as a warning,
            // and the caller gets null, the same result as a null binder.
            util.AdLog.warning("#007 Could not call remote method.", e2);
            return null;
        }
    }
}
