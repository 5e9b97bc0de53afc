/*
 * A general five-slot holder whose meaning depends on kind. The same first-to-fifth fields carry
 * view references for inflated layouts, a database with its adapters and delete queries, an HTTP
 * request under construction, a custom tabs session, animation cleanup state, or logging transport
 * settings. Constructors and the static bind methods fill the slots for one use, and each instance
 * method casts them back to the types that use expects. A method called on an instance built for
 * another use therefore throws ClassCastException wherever a slot holds a different type. onReady
 * and onError both switch on kind to pick the request call and the failure listener from the same
 * slot layout.
 */
package app.alarm;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ad_2;
import com.galvator.alarm.entities.AlarmDatabase;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import account.AccountRequest;

import adapters.EntityAdapter;

import analytics.AnalyticsLogger;

import network.ApiClient;

import app.coroutines.CoroutineHelpers;
import app.events.ActionClickListener;
import app.events.KeyDismissListener;
import app.state.DefaultKey;
import app.ui.ChatDeleteUpdateAdapter;
import app.util2.MediaUtils;

import callbacks.ScheduleCallback;

import config.Config;
import config.ConfigDetails;
import config.ConfigKind;

import encoders.EncoderRegistry;

import encoding.StreamEncoder;

import events.LogConfig;
import events.LogPayload;
import events.LogPriority;

import favorites.Holder;

import fragments.AnimationController;
import fragments.AnimationEffect;
import fragments.FragmentLog;
import fragments.Operation;

import headers.HeaderBuilder;

import http.GalleryFragment;
import http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import model.LogRecord;

import network.RequestPriority;

import callbacks.Callback;
import request.RequestListener;

import scheduling.EventScheduler;

import scopes.ScopeSet;

import session.SessionCallback;

import signal.CancelListener;

import bundles.BundleFactory;

import tabs.TabsCallback;
import tabs.TabsService;
import tabs.TabsServiceProxy;
import tabs.TabsServiceStub;

import tasks.ScheduleTask;

import time.Clock;

import transform.EventTransformer;

import transport.EventSender;
import transport.HomeFragment;
import transport.LogEvent;
import transport.PayloadBytes;
import transport.PendingEvent;

import util.StringUtils;

public final class Bindings implements CancelListener, RequestListener {
    /**
     * Chooses behaviour in onReady and onError. Each constructor sets it, either to a fixed value
     * (0, 1, 2, 20) or to the value passed in.
     */
    public final int kind;

    /**
     * Untyped slots whose contents are defined by whichever constructor or bind method created the
     * instance; readers cast them back.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Only 6, 19 and 20 trigger extra setup, and any other value leaves all five slots null. Kind
     * 20 starts an HTTP builder with method GET in second and a new HeaderBuilder in third. Kind
     * 19 inflates the archive popup into a Holder in first, with an empty list in second. Kind 6
     * puts DefaultKey.INSTANCE in fifth.
     */
    public Bindings(int i) {
        this.kind = i;
        if (i != 6) {
            if (i != 19) {
                if (i != 20) {
                    return;
                }
                this.second = "GET";
                this.third = new HeaderBuilder(1);
            } else {
                this.second = new ArrayList<>();
                View inflate = LayoutInflater.from(FrameworkApplication.getCurrentActivity()).inflate(R.layout.popup_archive, null, false);
                // i2 always holds the id being checked. When a lookup returns null, the exception
                // thrown below then names exactly the view the layout lacks.
                int i2 = R.id.actions;
                GridLayout gridLayout = (GridLayout) f_2.h(R.id.actions, inflate);
                if (gridLayout != null) {
                    i2 = R.id.delete_all;
                    TextView textView = (TextView) f_2.h(R.id.delete_all, inflate);
                    if (textView != null) {
                        i2 = R.id.later;
                        TextView textView2 = (TextView) f_2.h(R.id.later, inflate);
                        if (textView2 != null) {
                            i2 = R.id.list;
                            RecyclerView recyclerView = (RecyclerView) f_2.h(R.id.list, inflate);
                            if (recyclerView != null) {
                                i2 = R.id.title;
                                TextView textView3 = (TextView) f_2.h(R.id.title, inflate);
                                if (textView3 != null) {
                                    // The root and all five found views go into a Holder. Its
                                    // primary and secondary views then get ActionClickListener
                                    // with index 0 and 1, and its root gets a KeyDismissListener;
                                    // all three listeners refer back to this instance.
                                    this.first = new Holder((ConstraintLayout) inflate, gridLayout, textView, textView2, recyclerView, textView3, 9);
                                    ((TextView) ((Holder) this.first).primary).setOnClickListener(new ActionClickListener(this, 0));
                                    ((TextView) ((Holder) this.first).secondary).setOnClickListener(new ActionClickListener(this, 1));
                                    ((Holder) this.first).getRoot().setOnKeyListener(new KeyDismissListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of i2.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
        } else {
            this.fifth = DefaultKey.INSTANCE;
        }
    }

    /**
     * Kind 0 holds the database in first, which AlarmListQuery reads through. Second and third
     * hold adapters that receive this instance. Fourth and fifth hold the clear-all and
     * delete-by-eventId statements (AlarmDeleteQuery kinds 0 and 1).
     */
    public Bindings(AlarmDatabase alarmDatabase) {
        this.kind = 0;
        first = alarmDatabase;
        second = new EntityAdapter(this, alarmDatabase, 7);
        third = new ChatDeleteUpdateAdapter(this, alarmDatabase, 2);
        fourth = new AlarmDeleteQuery(alarmDatabase, 0);
        fifth = new AlarmDeleteQuery(alarmDatabase, 1);
    }

    /**
     * Kind 2 holds what onCancel needs to finish an interrupted animation: view in first,
     * container in second, effect in third, operation in fourth and controller in fifth.
     */
    public Bindings(View view, ViewGroup viewGroup, AnimationEffect effect, AnimationController controller, Operation operation) {
        this.kind = 2;
            this.fifth = controller;
            this.first = view;
            this.second = viewGroup;
            this.third = effect;
            this.fourth = operation;
    }

    /**
     * Stores the five values in order under a caller-chosen kind. The static bind methods use it
     * with 15, 17 and 12.
     */
    public Bindings(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;

    }

    /**
     * Kind 1 is a custom tabs session. First is a fresh lock object that sendRemoteCommand
     * synchronizes on, second the service, third the callback and fourth the component. Fifth,
     * read as the session PendingIntent, starts null.
     */
    public Bindings(TabsService service, SessionCallback callback, ComponentName componentName) {
        this.kind = 1;
        this.first = new Object();
        this.second = service;
        this.third = callback;
        this.fourth = componentName;
        this.fifth = null;
    }

    /**
     * Turns an existing request back into builder form: url, method, body and tags are copied, and
     * headers become a builder so addHeader and removeHeader can change them.
     */
    public Bindings(HttpRequest request) {
        this.kind = 20;
        this.first = request.url;
        this.second = request.method;
        this.fourth = request.body;
        this.fifth = request.tags;
        this.third = request.headers.toBuilder();
    }

    /**
     * Same lookup pattern as the kind-19 popup: i tracks the id being checked, so a failure names
     * the first missing view. On success the root and the four views go into the slots with kind
     * 15.
     */
    public static Bindings bindLoadingView(View view) {
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) f_2.h(R.id.loading, view);
        if (progressBar != null) {
            i = R.id.logo;
            ImageView imageView = (ImageView) f_2.h(R.id.logo, view);
            if (imageView != null) {
                i = R.id.text;
                TextView textView = (TextView) f_2.h(R.id.text, view);
                if (textView != null) {
                    i = R.id.welcomeText;
                    TextView textView2 = (TextView) f_2.h(R.id.welcomeText, view);
                    if (textView2 != null) {
                        return new Bindings((ConstraintLayout) view, progressBar, imageView, textView, textView2, 15);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * As bindLoadingView, but the root is a LinearLayout and the kind is 17.
     */
    public static Bindings bindLoginView(View view) {
        int i = R.id.cancel;
        TextView textView = (TextView) f_2.h(R.id.cancel, view);
        if (textView != null) {
            i = R.id.login;
            TextView textView2 = (TextView) f_2.h(R.id.login, view);
            if (textView2 != null) {
                i = R.id.password;
                EditText editText = (EditText) f_2.h(R.id.password, view);
                if (editText != null) {
                    i = R.id.username;
                    EditText editText2 = (EditText) f_2.h(R.id.username, view);
                    if (editText2 != null) {
                        return new Bindings((LinearLayout) view, textView, textView2, editText, editText2,17);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * As bindLoadingView, with kind 12.
     */
    public static Bindings bindSearchView(View inflate) {
        int i = R.id.back;
        ImageView imageView = (ImageView) f_2.h(R.id.back, inflate);
        if (imageView != null) {
            i = R.id.create_qrCode;
            ImageView imageView2 = (ImageView) f_2.h(R.id.create_qrCode, inflate);
            if (imageView2 != null) {
                i = R.id.etSearchText;
                EditText editText = (EditText) f_2.h(R.id.etSearchText, inflate);
                if (editText != null) {
                    i = R.id.tvMyTreatFor;
                    TextView textView = (TextView) f_2.h(R.id.tvMyTreatFor, inflate);
                    if (textView != null) {
                        return new Bindings((ConstraintLayout) inflate, imageView, imageView2, editText, textView, 12);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Kinds 8 and 9 expect a result listener in fourth and a callback array in fifth. Every other
     * kind is treated as the extras form, with a second Bundle in third, the priority in fourth
     * and the listener in fifth.
     */
    @Override
    public void onReady() {
        switch (this.kind) {
            case 8:
                ApiClient.request((String) this.first, (Bundle) this.second, (RequestPriority) this.third, (CoroutineHelpers) this.fourth, (Callback[]) this.fifth);
                return;
            case 9:
                ApiClient.requestText((String) this.first, (Bundle) this.second, (RequestPriority) this.third, (MediaUtils) this.fourth, (Callback[]) this.fifth);
                return;
            default:
                ApiClient.requestWithExtras((String) this.first, (Bundle) this.second, (Bundle) this.third, (RequestPriority) this.fourth, (StringUtils) this.fifth);
                return;
        }
    }

    /**
     * Only valid when the slots were filled in this order: account, scopes, two strings, then the
     * key.
     */
    public AccountRequest createRequest() {
        return new AccountRequest((Account) this.first, (ScopeSet) this.second, (String) this.third, (String) this.fourth, (DefaultKey) this.fifth);
    }

    /**
     * Only valid when the slots hold, in order, three strings, a ConfigKind and ConfigDetails.
     */
    public Config createConfig() {
        return new Config((String) this.first, (String) this.second, (String) this.third, (ConfigKind) this.fourth, (ConfigDetails) this.fifth);
    }

    /**
     * When fifth is null the bundle stays empty, so the session id extra is only sent for sessions
     * that have a PendingIntent.
     */
    public Bundle createSessionExtras() {
        Bundle bundle = new Bundle();
        if (((PendingIntent) this.fifth) != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", (PendingIntent) this.fifth);
        }
        return bundle;
    }

    /**
     * first must already hold the value parsed by setUrl; until then no request can be built.
     */
    public HttpRequest buildUrl() {
        if (((GalleryFragment) this.first) != null) {
            return new HttpRequest(this);
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Every kind returns first cast to ConstraintLayout. That cast only succeeds for instances
     * whose root is a ConstraintLayout, as from bindLoadingView and bindSearchView.
     */
    public ConstraintLayout getRoot() {
        switch (this.kind) {
            case 11:
                return (ConstraintLayout) this.first;
            case 12:
                return (ConstraintLayout) this.first;
            case 15:
                return (ConstraintLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    /**
     * The value is checked by validate before anything changes, and existing entries for name are
     * removed before the new value is added.
     */
    public void addHeader(String name, String value) {
        HeaderBuilder headers = (HeaderBuilder) this.third;
        HeaderBuilder.validate(name, value);
        headers.remove(name);
        headers.add(name, value);
    }

    public void removeHeader(String name) {
        ((HeaderBuilder) this.third).remove(name);
    }

    /**
     * Checks run in this order: null, empty, a body given to a method that
     * AnalyticsLogger.permitsRequestBody rejects, then a missing body on POST, PUT, PATCH,
     * PROPPATCH or REPORT. For example ("POST", null) fails the last check. ("DELETE", null)
     * passes both body checks, because the body is null and DELETE is not in the list.
     */
    public void setMethod(String method, MediaUtils media) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (media != null && !AnalyticsLogger.permitsRequestBody(method)) {
            throw new IllegalArgumentException(BundleFactory.join("method ", method, " must not have a request body."));
        }
        if (media == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException(BundleFactory.join("method ", method, " must have a request body."));
        }
        // Method and body are stored only after every check passes, so a rejected call leaves the
        // builder unchanged.
        this.second = method;
        this.fourth = media;
    }

    /**
     * Writes a binder transaction to the service by hand. The request parcel holds the interface
     * token, the callback binder or null, the data string, a 1 marking that a Bundle follows, and
     * then the session extras. Holding the lock in first serializes calls on one session. A
     * RemoteException is swallowed, so a dead service turns the call into a silent no-op.
     */
    public void sendRemoteCommand(String data) {
        Bundle sessionExtras = createSessionExtras();
        synchronized (first) {
            try {
                TabsService service = (TabsService) this.second;
                IInterface callback = (TabsCallback) this.third;
                // second must be a proxy, because its remote binder is used directly.
                TabsServiceProxy proxy = (TabsServiceProxy) service;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    obtain.writeString(data);
                    obtain.writeInt(1);
                    sessionExtras.writeToParcel(obtain, 0);
                    // Flags 0 make a two-way call that blocks until obtain2 holds the reply.
                    if (!proxy.remote.transact(8, obtain, obtain2, 0)) {
                        // the stub's code is read but not used
                        int code = TabsServiceStub.DEFAULT_CODE;
                    }
                    // readException rethrows any exception the service reported in the reply; the
                    // int that follows is read and ignored.
                    obtain2.readException();
                    obtain2.readInt();
                } finally {
                    // Both parcels are recycled whether the transaction returned or threw.
                    obtain2.recycle();
                    obtain.recycle();
                }
            } catch (RemoteException unused) {
            }
        }
    }

    @Override
    public void onIdle(){
    }
    /**
     * Reads the same slot layout as onReady for each kind. Every error is reported with the fixed
     * text "404" whatever data holds, and a null listener is skipped.
     */
    @Override
    public void onError(String data) {
        switch (this.kind) {
            case 8:
                CoroutineHelpers coroutineHelpers = (CoroutineHelpers) this.fourth;
                if (coroutineHelpers != null) {
                    coroutineHelpers.onMessage("404");
                }
                return;
            case 9:
                MediaUtils mediaUtils = (MediaUtils) this.fourth;
                if (mediaUtils != null) {
                    mediaUtils.onTextReceived("404");
                }
                return;
            default:
                StringUtils entityUtils = (StringUtils) this.fifth;
                if (entityUtils != null) {
                    entityUtils.onFailure("404");
                    return;
                }
                return;
        }
    }

    public void setUrl(String url) {
        String str;
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            str = "http:" + url.substring(3);
        } else {
            str = url.regionMatches(true, 0, "wss:", 0, 4) ? "https:" + url.substring(4) : url;
        }
        ad_2 ad_2 = new ad_2();
        GalleryFragment parsed = null;
        // The result of ad_2.a is kept only when ad_2.d returns 1. Otherwise an
        // IllegalArgumentException is thrown and first keeps its previous value.
        if (ad_2.d(null, str) == 1) {
            parsed = ad_2.a();
        }
        if (parsed != null) {
            this.first = parsed;
            return;
        }
        throw new IllegalArgumentException("unexpected url: " + str);
    }

    /**
     * Expects the transport context in first, the name in second, the encoding in third, the
     * transformer in fourth and the sender in fifth. Nulls are rejected in that check order:
     * context, name, transformer, encoding. The method then builds a context with the default
     * priority and stamps the event with the event and uptime clocks. It encodes the record into
     * bytes and hands a ScheduleTask to the scheduler's executor.
     */
    public void sendEvent(LogPayload payload) {
        final ScheduleCallback callback = new ScheduleCallback(20);
        EventSender sender = (EventSender) this.fifth;
        Bindings bindings = new Bindings(3);
        LogEvent logEvent = (LogEvent) this.first;
        if (logEvent == null) {
            throw new NullPointerException("Null transportContext");
        }
        bindings.first = logEvent;
        bindings.third = payload;
        String str = (String) this.second;
        if (str == null) {
            throw new NullPointerException("Null transportName");
        }
        bindings.second = str;
        EventTransformer transformer = (EventTransformer) this.fourth;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        bindings.fourth = transformer;
        LogConfig logConfig = (LogConfig) this.third;
        if (logConfig == null) {
            throw new NullPointerException("Null encoding");
        }
        bindings.fifth = logConfig;
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        LogEvent logEvent2 = (LogEvent) bindings.first;
        String str2 = (String) bindings.second;
        LogPayload payload2 = (LogPayload) bindings.third;
        EventTransformer transformer2 = (EventTransformer) bindings.fourth;
        LogConfig logConfig2 = (LogConfig) bindings.fifth;
        HomeFragment homeFragment = (HomeFragment) sender;
        LogPriority priority = LogPriority.DEFAULT;
        android.support.v4.media.session.m_2 contextBuilder = LogEvent.builder();
        contextBuilder.D(logEvent2.backend);
        contextBuilder.E(priority);
        contextBuilder.L = logEvent2.extras;
        LogEvent logEvent3 = contextBuilder.o();
        Holder eventBuilder = new Holder();
        eventBuilder.extras = new HashMap<>();
        eventBuilder.primary = ((Clock) homeFragment.eventClock).now();
        eventBuilder.tertiary = ((Clock) homeFragment.uptimeClock).now();
        eventBuilder.setName(str2);
        // Each bare getClass call forces a NullPointerException at this point if the object is
        // null.
        transformer2.getClass();
        LogRecord record = (LogRecord) payload2.payload;
        record.getClass();
        StreamEncoder encoder = EncoderRegistry.ENCODER;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException from the encoder is ignored. The payload then holds whatever bytes were
        // written before the failure.
        try {
            encoder.encode(record, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        eventBuilder.setPayload(new PayloadBytes(logConfig2, byteArrayOutputStream.toByteArray()));
        eventBuilder.code = null;
        PendingEvent pendingEvent = eventBuilder.build();
        EventScheduler scheduler = (EventScheduler) homeFragment.scheduler;
        scheduler.getClass();
        scheduler.executor.execute(new ScheduleTask(scheduler, logEvent3, callback, pendingEvent, 1));
    }

    /**
     * Finishes an interrupted animation for kind 2. It clears the view's animation, ends the
     * container's transition for that view, and then marks the effect complete.
     */
    @Override
    public void onCancel() {
        ((View) this.first).clearAnimation();
        ((ViewGroup) this.second).endViewTransition((View) this.first);
        ((AnimationEffect) this.third).complete();
        if (FragmentLog.isLoggable(2)) {
            // the description is built but not used
            Objects.toString((Operation) this.fourth);
        }
    }
}
