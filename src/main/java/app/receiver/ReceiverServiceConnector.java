/*
 * Gathers unrelated callbacks behind one class: WebView script helpers for an omidBridge object, a
 * text-direction check, building and parsing of key records under Tink type URLs, and a binder
 * client that sends an event bundle to a receiver service. On the receiver path, getServiceIntent
 * picks an installed package, sendEvents binds a BinderConnection and waits on its latch, then
 * writes the bundle in a raw binder transaction and unbinds on every path once bound. The class
 * has no instance fields, so the twelve static instances hold no per-object state.
 */
package app.receiver;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import app.data.FlagProvider;
import app.data.FlagRegistry;

import com.facebook.g0_2;
import com.facebook.internal.v_2;
import com.google.android.gms.internal.ads.a60;
import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.b51;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.c91;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.d41;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.internal.ads.f51;
import com.google.android.gms.internal.ads.f61;
import com.google.android.gms.internal.ads.f81;
import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.ads.g51;
import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.i71;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.ja1;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.ju0;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l91;
import com.google.android.gms.internal.ads.le1;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.rd1;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.yd1;
import com.google.android.gms.internal.ads.yy;
import com.google.android.gms.internal.ads.z71;
import com.google.android.gms.internal.ads.zo0;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.z6_2;

import components.Component;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import keys.StringUtils;

import analytics.AnalyticsLogger;

import remote.ReceiverService;
import remote.ReceiverServiceProxy;
import remote.ReceiverServiceStub;

import textdirection.DirectionAlgorithm;
import textdirection.DirectionHeuristic;

public final class ReceiverServiceConnector implements m0_2, a60, Component, i71, a81, g71, FlagProvider, DirectionAlgorithm, callbacks.Callback {
    public static final ReceiverServiceConnector INSTANCE;
    public static final ReceiverServiceConnector SECOND_INSTANCE;
    public static final ReceiverServiceConnector THIRD_INSTANCE;
    public static final ReceiverServiceConnector FOURTH_INSTANCE;
    public static final ReceiverServiceConnector FIFTH_INSTANCE;
    public static final ReceiverServiceConnector SIXTH_INSTANCE;
    public static final ReceiverServiceConnector SEVENTH_INSTANCE;
    public static final ReceiverServiceConnector EIGHTH_INSTANCE;
    public static final ReceiverServiceConnector NINTH_INSTANCE;
    public static final ReceiverServiceConnector TENTH_INSTANCE;
    public static final ReceiverServiceConnector ELEVENTH_INSTANCE;
    public static final ReceiverServiceConnector TWELFTH_INSTANCE;
    /**
     * Null until first checked; afterwards it holds whether getServiceIntent found a service.
     */
    public static Boolean receiverServiceAvailable;

    static {
        INSTANCE = new ReceiverServiceConnector();
        SECOND_INSTANCE = new ReceiverServiceConnector();
        THIRD_INSTANCE = new ReceiverServiceConnector();
        FOURTH_INSTANCE = new ReceiverServiceConnector();
        FIFTH_INSTANCE = new ReceiverServiceConnector();
        SIXTH_INSTANCE = new ReceiverServiceConnector();
        SEVENTH_INSTANCE = new ReceiverServiceConnector();
        EIGHTH_INSTANCE = new ReceiverServiceConnector();
        NINTH_INSTANCE = new ReceiverServiceConnector();
        TENTH_INSTANCE = new ReceiverServiceConnector();
        ELEVENTH_INSTANCE = new ReceiverServiceConnector();
        TWELFTH_INSTANCE = new ReceiverServiceConnector();
    }

    public ReceiverServiceConnector() {
        super();
    }

    /**
     * Both arguments are ignored, so this builds the same object as the no-argument constructor.
     */
    public ReceiverServiceConnector(int[] ints, ValueAnimator animator) {
        super();
    }

    /**
     * Does nothing for a null view or an empty script. evaluateJavascript is tried first, and if
     * it throws IllegalStateException the script runs through a javascript: URL instead; no result
     * callback is used either way.
     */
    public static final void evaluateScript(WebView view, String script) {
        if (view != null && !TextUtils.isEmpty(script)) {
            try {
                view.evaluateJavascript(script, null);
            } catch (IllegalStateException ex) {
                view.loadUrl("javascript: " + script);
            }
        }
    }

    @Override
    public Object getValue() {
        List flags = FlagRegistry.flags;
        ((b7_2)z6_2.K.a()).getClass();
        // The returned value comes only from b7_2.H.b(), unboxed and autoboxed again as a Long.
        return ((Long)b7_2.H.b()).longValue();
    }

    /**
     * Empty: calling it has no effect.
     */
    @Override
    public void b() {
    }

    /**
     * Empty: calling it has no effect.
     */
    @Override
    public void onComplete() {
    }

    /**
     * Scans from index 0 up to length and stops at the first character that decides direction. It
     * returns 1 for a left-to-right character or an LRE or LRO embedding, 0 for a right-to-left or
     * Arabic character or an RLE or RLO embedding, and 2 if no such character is found. Example:
     * in "12abc" the digits have directionality 3 (the default case, so scanning continues) and
     * 'a' has 0, giving 1.
     */
    @Override
    public int checkRtl(CharSequence charSequence, int length) {
        int limit = length + 0;
        int result = 2;
        for(int index = 0; index < limit && result == 2; ++index) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            DirectionHeuristic bidiLocale = textdirection.DirectionHeuristics.defaultHeuristic;
            if(directionality != 0) {
                if(directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                // Cases 14 and 15 leave the switch and reach result = 1, the same as
                // directionality 0.
                switch(directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        return result;
    }

    /**
     * Builds an AES-EAX key record. The key size from the format's parameters goes into a params
     * message, and that message plus the raw key bytes go into the key message. The built key's
     * c() output is then passed to f81.a together with the type URL, the literal 2, g51.b applied
     * to params.c, and the format's i0.
     */
    @Override
    public f81 d(StringUtils key) throws GeneralSecurityException {
        b51 keyFormat = (b51)key;
        z71 serializer = g51.a;
        yd1 keyBuilder = ja1.w();
        yd1 paramsBuilder = na1.w();
        f51 params = keyFormat.f0;
        int keySize = params.b;
        paramsBuilder.d();
        na1.z(((na1)paramsBuilder.K), keySize);
        na1 paramsMessage = (na1)paramsBuilder.b();
        keyBuilder.d();
        ja1.C(((ja1)keyBuilder.K), paramsMessage);
        byte[] keyBytes = keyFormat.g0.s();
        fd1 keyValue = hd1.A(keyBytes, 0, keyBytes.length);
        keyBuilder.d();
        ja1.D(((ja1)keyBuilder.K), keyValue);
        return f81.a("type.googleapis.com/google.crypto.tink.AesEaxKey", ((ja1)keyBuilder.b()).c(), 2, g51.b(params.c), keyFormat.i0);
    }

    /**
     * Builds key data under the KmsAeadKey type URL with output prefix RAW. Its value is a message
     * holding only the key URI taken from the input, and no key bytes are involved.
     */
    @Override
    public g81 e(d41 key) {
        f61 kmsKey = (f61)key;
        z71 serializer = g61.a;
        jb1 keyBuilder = kb1.v();
        keyBuilder.f("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        yd1 valueBuilder = yb1.v();
        String keyUri = kmsKey.a;
        valueBuilder.d();
        yb1.A(((yb1)valueBuilder.K), keyUri);
        keyBuilder.g(((yb1)valueBuilder.b()).c());
        keyBuilder.e(dc1.RAW);
        return g81.b(((kb1)keyBuilder.b()));
    }

    /**
     * Ignores uri and map and returns three new objects on every call, in the order u3_2, y2_2,
     * r3_2.
     */
    @Override
    public h0_2[] f(Uri uri, Map map) {
        int initValue = l0_2.a;
        AtomicInteger counter = bw.d0;
        return new h0_2[] {new u3_2(), new y2_2(), new r3_2()};
    }

    /**
     * Returns an intent for the "ReceiverService" action bound to the first of two packages that
     * both resolves the service and passes v_2.a. The first package is checked first, so it wins
     * when both qualify. Null is returned when blocked, when there is no package manager, when
     * neither package qualifies, or when anything throws.
     */
    public Intent getServiceIntent(Context context) {
        if(crashguard.CrashGuard.isBlocked(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if(packageManager != null) {
                Intent localIntent = new Intent("ReceiverService");
                localIntent.setPackage("com.facebook.katana");
                if(packageManager.resolveService(localIntent, 0) != null && v_2.a(context, "com.facebook.katana")) {
                    return localIntent;
                }
                Intent otherIntent = new Intent("ReceiverService");
                otherIntent.setPackage("com.facebook.wakizashi");
                if(packageManager.resolveService(otherIntent, 0) != null && v_2.a(context, "com.facebook.wakizashi")) {
                    return otherIntent;
                }
            }
            return null;
        }
        catch(Throwable throwable) {
            crashguard.CrashGuard.handle(this, throwable);
            return null;
        }
    }

    /**
     * Any object that is not a MediationCallback fails with ClassCastException.
     */
    @Override
    public void h(Object object) {
        ((mediation.MediationCallback)object).onCallback();
    }

    /**
     * Returns null when blocked or when setup or unbinding throws. SERVICE_NOT_AVAILABLE means no
     * intent was found or no binder arrived during the wait. SERVICE_ERROR means bindService
     * returned false, or the wait or call raised InterruptedException or RemoteException.
     * OPERATION_SUCCESS is returned once a binder is present, even if the bundle builder returned
     * null and nothing was sent.
     */
    public ConnectResult sendEvents(ConnectRequest request, String nameSpace, List sponsoredEvents) {
        if(crashguard.CrashGuard.isBlocked(this)) {
            return null;
        }
        ConnectResult result;
        Context context;
        BinderConnection connection;
        boolean binded;
        Throwable error;
        try {
            result = ConnectResult.SERVICE_NOT_AVAILABLE;
            context = g0_2.a();
            Intent intent = this.getServiceIntent(context);
            if(intent == null) {
                return result;
            }
            connection = new BinderConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE. A false return means no binding was made, so
            // that path returns without unbinding.
            binded = context.bindService(intent, connection, 1);
        }
        catch(Throwable throwable) {
            crashguard.CrashGuard.handle(this, throwable);
            return null;
        }
        ConnectResult errorResult = ConnectResult.SERVICE_ERROR;
        if(!binded) {
            return errorResult;
        }
        // A failed wait or remote call leaves this block and reports SERVICE_ERROR after unbinding.
        serviceCall: {
            try {
                try {
                    // Waits at most 5 seconds, and a timeout is not checked. It just leaves binder
                    // null, as onNullBinding does, which ends in SERVICE_NOT_AVAILABLE after
                    // unbinding.
                    connection.connectedLatch.await(5L, TimeUnit.SECONDS);
                    IBinder binder = connection.binder;
                    if(binder != null) {
                        ReceiverService serviceBinder = ReceiverServiceStub.asInterface(binder);
                        android.os.Bundle result2 = EventsBundleBuilder.build(request, nameSpace, sponsoredEvents);
                        if(result2 != null) {
                            ReceiverServiceProxy proxy = (ReceiverServiceProxy)serviceBinder;
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                // The parcel follows the AIDL layout: the interface token, then 1
                                // marking a present Bundle followed by its contents, sent as
                                // transaction code 1. readException rethrows an exception the
                                // service reported, and the reply int is read and discarded.
                                data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                                data.writeInt(1);
                                result2.writeToParcel(data, 0);
                                proxy.remoteBinder.transact(1, data, reply, 0);
                                reply.readException();
                                reply.readInt();
                            }
                            finally {
                                // The parcels are recycled even when the transaction throws.
                                reply.recycle();
                                data.recycle();
                            }
                            AnalyticsLogger.concat(result2, "Successfully sent events to the remote service: ");
                        }
                        result = ConnectResult.OPERATION_SUCCESS;
                    }
                }
                catch(InterruptedException | RemoteException remoteException) {
                    g0_2 sdkInstance = g0_2.a;
                    break serviceCall;
                }
            }
            catch(Throwable throwable) {
                // Any other error unbinds and then rethrows into this same catch, so both the
                // original error and a failing unbind reach CrashGuard.handle and give null.
                try {
                    context.unbindService(connection);
                    g0_2 sdkInstance = g0_2.a;
                    throw throwable;
                }
                catch(Throwable unbindError) {
                    error = unbindError;
                    crashguard.CrashGuard.handle(this, error);
                    return null;
                }
            }
            try {
                context.unbindService(connection);
                return result;
            }
            catch(Throwable throwable) {
                error = throwable;
                crashguard.CrashGuard.handle(this, error);
                return null;
            }
        }
        // Reached only through break serviceCall: unbinds and reports SERVICE_ERROR.
        try {
            context.unbindService(connection);
            return errorResult;
        }
        catch(Throwable throwable) {
            error = throwable;
        }
        crashguard.CrashGuard.handle(this, error);
        return null;
    }

    /**
     * Builds if(window.omidBridge!==undefined){omidBridge.callback(args)} and runs it in the
     * WebView. Arguments are joined with commas: null becomes "", a String starting with { is
     * inserted raw, other Strings are wrapped in double quotes, and other objects use toString.
     * Example: callback setState with ("a", 5, null) gives omidBridge.setState("a",5,"").
     */
    public void callOmidBridge(WebView webView, String callback, Object... string) {
        if(webView != null) {
            StringBuilder logger = new StringBuilder(128);
            logger.append("if(window.omidBridge!==undefined){omidBridge.");
            logger.append(callback);
            logger.append("(");
            int length = string.length;
            if(length > 0) {
                for(int index = 0; index < length; ++index) {
                    Object parameter = string[index];
                    String param;
                    if(parameter == null) {
                        param = "\"\"";
                        logger.append(param);
                    }
                    else {
                        if(!(parameter instanceof String)) {
                            logger.append(parameter);
                        }
                        else {
                            param = parameter.toString();
                            if(!param.startsWith("{")) {
                                logger.append('\"');
                                logger.append(param);
                                logger.append('\"');
                            }
                            else {
                                logger.append(param);
                            }
                        }
                    }
                    logger.append(",");
                }
                // Drops the comma left after the last argument; with no arguments this step is
                // skipped, giving callback().
                logger.setLength(logger.length() - 1);
            }
            String callbackString = logger.append(")}").toString();
            Handler handler = webView.getHandler();
            // When called off the view's looper, the script is posted to the view's handler. On
            // that looper, or when the view has no handler, it runs at once.
            if(handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new t_2(8, this, webView, callbackString));
                return;
            }
            ReceiverServiceConnector.evaluateScript(webView, callbackString);
            return;
        }
        // With a null WebView, no script is built or run.
        ju0.a.booleanValue();
    }

    /**
     * Parses a key record under the HmacKey type URL back into a key object. A wrong type URL
     * throws IllegalArgumentException before the try, so it is not wrapped. Inside the try, an le1
     * or IllegalArgumentException becomes GeneralSecurityException, and any version other than 0
     * is rejected.
     */
    @Override
    public StringUtils p(j81 key) throws GeneralSecurityException {
        f81 tinkKey = (f81)key;
        yy serializer = l91.a;
        if(!tinkKey.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            if(false) {
                throw (le1)null;
            }
            cb1 keyProto = cb1.z(tinkKey.c, rd1.b);
            if(keyProto.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The builder is filled from the parsed proto and the record, with two fields
            // converted through the l91.b and l91.a lookups. The result then pairs the built
            // parameters with the key bytes from the proto and the record's f field.
            up builder = new up((markers.ConstructorMarker)null);
            builder.u(keyProto.B().m());
            builder.A(keyProto.A().v());
            builder.M = (b91)l91.b.e(keyProto.A().w());
            builder.N = (c91)l91.a.e(tinkKey.e);
            d91 builtKey = builder.J();
            xr0 result = new xr0(25, 0);
            result.K = builtKey;
            result.L = zo0.k(keyProto.B().f());
            result.M = tinkKey.f;
            return result.s();
        }
        catch(le1 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }
}
