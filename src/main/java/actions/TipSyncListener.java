/*
 * Routes the outcome of a scanned code to a TipCalculatorNewActivity. Invalid, user and event
 * results all show the invalid-code message. A tip id instead starts a sync request, whose
 * response is handled by a DispatchCallback built around this listener.
 */
package actions;

import android.os.Bundle;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;

import api.ApiEndpoints;
import app.input.CallbackDispatcher;
import events.Listener;
import network.ApiClient;
import network.RequestPriority;
import bundles.BundleFactory;

/**
 * Every scanned-code outcome other than a tip, including onInvalid, ends in showInvalidQrCode. The actual sync
 * result is handled by the callback built in onTip.
 */
public final class TipSyncListener implements Listener {
    public final TipCalculatorNewActivity activity;

    /**
     * Both branches store the same activity, so i does not change the result.
     */
    public TipSyncListener(TipCalculatorNewActivity activity, int i) {
        if (i != 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }

    @Override
    public final void onInvalid() {
        this.activity.showInvalidQrCode();
    }

    @Override
    public final void onUser(int errCode, String msg) {
        this.activity.showInvalidQrCode();
    }

    @Override
    public final void onEvent(String str) {
        this.activity.showInvalidQrCode();
    }

    @Override
    public final void onTip(String tipId) {
        // The dispatcher keeps a reference to this listener, and the callback holds both the
        // activity and the dispatcher, so the request's response reaches them through callback.
        CallbackDispatcher dispatcher = new CallbackDispatcher(1, this);
        TipCalculatorNewActivity host = this.activity;
        DispatchCallback callback = new DispatchCallback(host, 0, dispatcher);
        Bundle args = BundleFactory.of("tag", "sync_fetchEvent", "a", "f");
        args.putString("enc", "1");
        args.putString("tipid", tipId);
        args.putString("userid", o_2.t());
        // idno is sent as the String.valueOf form of o_2.m(), next to userid from o_2.t() and the
        // scanned tipid.
        args.putString("idno", String.valueOf(o_2.m()));
        ApiClient.request(ApiEndpoints.SYNC_ENDPOINT, args, RequestPriority.IMMEDIATE, callback);
    }
}
