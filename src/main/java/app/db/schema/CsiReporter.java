/*
 * Combines several roles in one class, and the constructor used fixes `kind` and decides what each
 * untyped slot holds. As a factory, get() pulls nine dependencies from providers and builds a
 * BackgroundJob. bind() looks up the child views of an inflated layout. startLoad() and dispatch()
 * pass each response to the first adapter that accepts it, under a timeout. The other methods
 * rewrite JSON, chain a response future, merge parameters and deliver reports by ping or file
 * append; each casts slots to its role's types, so a slot holding another type fails the cast.
 */
package app.db.schema;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import com.facebook.internal.c1_2;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.bj1;
import com.google.android.gms.internal.ads.bk0;
import com.google.android.gms.internal.ads.ck0;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.i80;
import com.google.android.gms.internal.ads.ir0;
import com.google.android.gms.internal.ads.jg_2;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.lg_2;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.o50;
import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.pj0;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.ads.u10;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.wi1;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.yi1;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.internal.ads.za0;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.ads.zx;

import app.coroutines.CoroutineHelpers;
import app.wiring.AppComponents;
import clock.TimeSource;
import concurrent.AsyncResult;
import dependency.DependencyProvider;
import factory.InstanceFactory;
import futures.FutureUtils;
import scheduling.BackgroundJob;
import jobs.WorkScheduler;
import receivers.RescheduleReceiver;
import registry.ServiceRegistry;
import storage.DatabaseSession;
import storage.DatabaseTask;
import sync.SyncGuard;
import tasks.TaskProcessor;
import tracing.TraceFactory;
import work.WorkSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdConfig;

import util.AdLog;
import util.AdUtilities;

public final class CsiReporter implements InstanceFactory {
    // Selects which role this instance plays; the slots below are reused per role.
    public final int kind;
    /**
     * Shared slot: a provider in the factory role, a scheduler for dispatch timeouts, or the
     * component itself in the kind 3 role.
     */
    public Object service;
    public final Object config;
    public final Object helper;
    public final Object target;
    /**
     * Holds a provider for get(), the current request once startLoad() stores it for dispatch(),
     * or the File that sendReport() appends to.
     */
    public Object file;
    public Object context;
    public Object executor;
    /**
     * Holds a provider for get(), the once-only flag for startLoad(), the replacement type read by
     * updateAdTypes(), or the base URL string in sendReport().
     */
    public Object adTypes;
    /**
     * In sendReport() this is the flag that picks file output over a network ping; startLoad()
     * replaces it with the iterator over the request.
     */
    public Object writeToFile;

    @Override
    public final Object get() {
        Context context = (Context) ((DependencyProvider) this.context).get();
        ServiceRegistry registry = (ServiceRegistry) ((DependencyProvider) this.service).get();
        DatabaseSession session = (DatabaseSession) ((DependencyProvider) this.config).get();
        WorkScheduler scheduler = (WorkScheduler) ((DependencyProvider) this.helper).get();
        Executor executor = (Executor) ((DependencyProvider) this.executor).get();
        SyncGuard guard = (SyncGuard) ((DependencyProvider) this.target).get();
        TimeSource clock = (TimeSource) ((DependencyProvider) this.adTypes).get();
        TimeSource secondClock = (TimeSource) ((DependencyProvider) this.writeToFile).get();
        DatabaseTask task = (DatabaseTask) ((DependencyProvider) this.file).get();
        return new BackgroundJob(context, registry, session, scheduler, executor, guard, clock, secondClock, task);
    }


    /**
     * Sets kind 0 and stores the work-related collaborators; rescheduleReceiver goes into config,
     * the database into target and the spec id into adTypes.
     */
    public CsiReporter(Context context, WorkSettings taskExecutor, TaskProcessor processor, RescheduleReceiver rescheduleReceiver, WorkDatabase database, String workSpecId) {
        this.kind = 0;
        this.file = new android.support.v4.media.session.m_2(12);
        // Keeps the application context instead of the caller's context, so the instance does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.helper = processor;
        this.config = rescheduleReceiver;
        this.executor = taskExecutor;
        this.target = database;
        this.adTypes = workSpecId;
    }

    /**
     * Sets kind 5, the role used by updateAdTypes() and fetchResponse(); adType is the string that
     * replaces an "unknown" ad type.
     */
    public CsiReporter(hx adsComponent, Context context, wt engineConfig, rr0 requestInfo, zt executor, String adType, tt0 traceSink, vc0 handler) {
        this.kind = 5;
        this.service = adsComponent;
        this.context = context;
        this.config = engineConfig;
        this.helper = requestInfo;
        this.executor = executor;
        this.adTypes = adType;
        this.target = traceSink;
        // adsComponent must also be a zx, or this cast throws before the constructor finishes.
        this.writeToFile = (vr0) ((zx) adsComponent).K.e();
        this.file = handler;
    }

    public CsiReporter() {
        this.kind = 2;
        // The queue holds at most 100 elements; the LinkedHashMap keeps insertion order and the
        // HashMap starts empty.
        this.service = new ArrayBlockingQueue(100);
        this.config = new LinkedHashMap();
        this.helper = new HashMap();
        // A fixed set of four event names, stored for whatever code reads target in this role.
        this.target = new HashSet(Arrays.asList(new String[]{"noop", "activeViewPingSent", "viewabilityChanged", "visibilityChanged"}));
    }

    /**
     * Sets kind 6, the role that startLoad() and dispatch() rely on. config is the adapter
     * registry, helper the load tracker, service the timeout scheduler and context the callback
     * executor.
     */
    public CsiReporter(zt callbackExecutor, ScheduledExecutorService scheduledExecutorService, q10 adapterRegistry, yj0 loadTracker, hu0 eventListener) {
        this.kind = 6;
        this.target = new o31();
        // Starts false, so only the first startLoad() call does any work.
        this.adTypes = new AtomicBoolean();
        this.context = callbackExecutor;
        this.service = scheduledExecutorService;
        this.config = adapterRegistry;
        this.helper = loadTracker;
        this.executor = eventListener;
    }

    public CsiReporter(zx component, Context context, String name, AdConfig adConfig) {
        this.kind = 3;
        // The instance refers to itself through service.
        this.service = this;
        this.context = component;
        this.config = yi1.a(context);
        this.helper = yi1.a(adConfig);
        this.executor = yi1.a(name);
        zx root = (zx) this.context;
        bj1 rootG = root.g;
        // Each dependency is built in order, because later ones take earlier ones as inputs.
        // writeToFile uses config, target and adTypes, and file then uses writeToFile too;
        // reordering these steps would pass unset (null) slots.
        this.target = wi1.b(new o50(rootG, 28));
        bj1 jDep = wi1.b(new km0(root.j0, 13));
        this.adTypes = jDep;
        bj1 rootH = root.h;
        yi1 rootZ = root.z;
        fc0 shared = c1_2.d;
        bj1 composed = wi1.b(new i80((bj1) this.config, rootH, rootZ, (bj1) this.target, jDep, shared, 9));
        this.writeToFile = composed;
        bj1 nameDep = (bj1) this.executor;
        rx rootE = root.e;
        bj1 rootA = root.A;
        bj1 rootE2 = root.E;
        this.file = wi1.b(new za0((bj1) this.config, (bj1) this.helper, nameDep, composed, (bj1) this.target, jDep, rootE, rootA, rootE2, 1));
    }

    /**
     * Every branch casts context the same way, so kind never changes the result; a context that is
     * not a ConstraintLayout throws ClassCastException.
     */
    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 11:
                return (ConstraintLayout) this.context;
            case 8:
                return (ConstraintLayout) this.context;
            case 7:
                return (ConstraintLayout) this.context;
            default:
                return (ConstraintLayout) this.context;
        }
    }

    /**
     * Finds each required child in turn, and stops at the first one missing. Before each lookup,
     * id is set to that child's resource id, so the exception message names the exact view that
     * could not be found.
     */
    public static CsiReporter bind(View view) {
        LinearLayout layout = (LinearLayout) view;
        int id = com.galvator.mytreat.R.id.des;
        TextView textView = (TextView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.des, view);
        if (textView != null) {
            id = com.galvator.mytreat.R.id.sizeBig;
            TextView textView2 = (TextView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.sizeBig, view);
            if (textView2 != null) {
                id = com.galvator.mytreat.R.id.sizeBigger;
                TextView textView3 = (TextView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.sizeBigger, view);
                if (textView3 != null) {
                    id = com.galvator.mytreat.R.id.sizeDefault;
                    TextView textView4 = (TextView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.sizeDefault, view);
                    if (textView4 != null) {
                        id = com.galvator.mytreat.R.id.sizeMedium;
                        TextView textView5 = (TextView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.sizeMedium, view);
                        if (textView5 != null) {
                            id = com.galvator.mytreat.R.id.sizes;
                            GridLayout gridLayout = (GridLayout) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.sizes, view);
                            if (gridLayout != null) {
                                id = com.galvator.mytreat.R.id.title;
                                TextView textView6 = (TextView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.title, view);
                                if (textView6 != null) {
                                    // The root layout is passed twice, so it fills both the
                                    // context and service slots; the seven children fill the next
                                    // slots in order, with kind 13.
                                    return new CsiReporter(layout, layout, textView, textView2, textView3, textView4, textView5, gridLayout, textView6, 13);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; the root view's resources turn the tracked id
        // into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The method is synchronized and guarded by the flag, so only the first call starts a load.
     * Every later call returns the same target object without looking at its argument.
     */
    public final synchronized o31 startLoad(nr0 request) {
        if (!((AtomicBoolean) this.adTypes).getAndSet(true)) {
            List list = (List) request.b.K;
            // With no entries there is nothing to dispatch, so target is completed from the
            // request through its g() call and no adapter runs.
            if (list.isEmpty()) {
                ((o31) this.target).g(new bk0(3, ck0.a(request)));
            } else {
                // The request is stored before dispatching, because dispatch() reads it back from
                // this slot for every adapter check.
                this.file = request;
                yj0 tracker = (yj0) this.helper;
                this.writeToFile = new pj0(request, tracker, (o31) this.target);
                ((yj0) this.helper).e(list);
                // Each result of a() goes to dispatch() for as long as e() returns true; the loop
                // runs on the caller's thread while the lock is held.
                while (((pj0) this.writeToFile).e()) {
                    dispatch(((pj0) this.writeToFile).a());
                }
            }
        }
        return (o31) this.target;
    }

    /**
     * Returns the input with its ad type filled in. For example, with adTypes "banner",
     * {"ad_types":["unknown"]} becomes {"ad_types":["banner"]}, and any other first entry is left
     * as it is.
     */
    public final String updateAdTypes(String str) {
        try {
            JSONObject json = new JSONObject(str);
            JSONArray types = json.getJSONArray("ad_types");
            // A missing "ad_types" key or an empty array throws JSONException, so the catch
            // returns the input unchanged.
            if (types != null && "unknown".equals(types.getString(0))) {
                json.put("ad_types", new JSONArray().put((String) this.adTypes));
            }
            return json.toString();
        } catch (JSONException e) {
            AdLog.log("Failed to update the ad types for rendering. ".concat(e.toString()));
            return str;
        }
    }

    /**
     * Builds a chain of futures, each stage starting when the one before completes. It begins with
     * an empty string, then runs u10 with both arguments, the normalize step and af0, all on the
     * stored executor. The returned future is the last stage.
     */
    public final k21 fetchResponse(String str, String str2) {
        qt0 trace = TraceFactory.create((Context) this.context, 11);
        trace.g();
        up engineFactory = AppComponents.INSTANCE.sessionStore;
        Context context = (Context) this.context;
        wt engineConfig = (wt) this.config;
        qm engine = engineFactory.a(context, engineConfig, ((hx) this.service).d());
        xl converter = pm.b;
        // The engine is set up for the named "google.afma.response.normalize" function, with the
        // same converter used for input and output.
        sm normalizer = engine.a("google.afma.response.normalize", converter, converter);
        k21 start = FutureUtils.immediate("");
        k21 prepared = FutureUtils.transform(start, new u10(this, str, str2, 2), (Executor) this.executor);
        af0 normalize = new af0(0, normalizer);
        Executor executor = (Executor) this.executor;
        k21 normalized = FutureUtils.transform(prepared, normalize, executor);
        k21 result = FutureUtils.transform(normalized, new af0(11, this), executor);
        // Links the final future to the stored trace sink and the trace started above, with the
        // flag set to false.
        CoroutineHelpers.scheduleWithFlag(result, (tt0) this.target, trace, false);
        return result;
    }

    /**
     * Builds the report URL from the base string in adTypes, adding each parameter as a query pair
     * in map order. It then sends the URL as a ping, or appends it as one line to the stored file.
     */
    public final void sendReport(LinkedHashMap params, lg_2 extras) {
        Uri.Builder builder = Uri.parse((String) this.adTypes).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        String url = builder.build().toString();
        if (extras != null) {
            StringBuilder sb = new StringBuilder(url);
            String withExtras = sb.toString();
            // Each extra is added only when its value is non-empty. For example, an a() value of
            // "v" adds "&it=v", and an L value of "w" then adds "&blat=w".
            if (!TextUtils.isEmpty(extras.a())) {
                sb.append("&it=").append(extras.a());
                withExtras = sb.toString();
            }
            if (!TextUtils.isEmpty(extras.L)) {
                sb.append("&blat=").append(extras.L);
                withExtras = sb.toString();
            }
            url = withExtras;
        }
        // When the flag is false the report goes out by sendPing, with the executor slot used as
        // its second argument, and nothing is written to the file.
        if (!((AtomicBoolean) this.writeToFile).get()) {
            AppComponents.INSTANCE.utilities.sendPing((Context) this.context, (String) this.executor, url);
            return;
        }
        File file = (File) this.file;
        if (file == null) {
            AdLog.log("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
            return;
        }
        FileOutputStream stream = null;
        try {
            // Opens the file in append mode, so earlier reports are kept; the 10 written after the
            // URL bytes is a newline byte.
            stream = new FileOutputStream(file, true);
            stream.write(url.getBytes());
            stream.write(10);
        } catch (IOException e) {
            // A failed write or close is only logged at level 5; the report is lost, and nothing
            // is thrown to the caller.
            AdLog.logLevel(5);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    AdLog.logLevel(5);
                }
            }
        }
    }

    /**
     * Returns a new map and leaves both inputs unchanged. Keys already in base keep their order,
     * and new keys from updates are added at the end; for example, base {a=1} with updates {b=2}
     * gives a, then b.
     */
    public final LinkedHashMap mergeParams(LinkedHashMap base, LinkedHashMap updates) {
        LinkedHashMap merged = new LinkedHashMap(base);
        for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String current = (String) merged.get(key);
            // Each key can have its own merger in the helper map; a key with no entry uses the
            // shared jg_2.a instead.
            jg_2 merger = (jg_2) ((Map) this.helper).get(key);
            if (merger == null) {
                merger = jg_2.a;
            }
            // The merger gets the existing value, which is null for a new key, and the update
            // value; what it returns replaces the entry.
            merged.put(key, merger.a(current, value));
        }
        return merged;
    }

    /**
     * A null response is ignored. The lock covers only the adapter search; reporting to the
     * tracker and adding the callback happen after it is released.
     */
    public final void dispatch(ir0 adResponse) {
        AsyncResult result;
        if (adResponse == null) {
            return;
        }
        synchronized (this) {
            // Use the first adapter that accepts the response; fall back to a failed result.
            search: {
                Iterator it = adResponse.a.iterator();
                while (it.hasNext()) {
                    // Adapters are looked up by adResponse.b together with each name in turn, so
                    // the order of names decides which adapter is tried first.
                    fi0 adapter = ((q10) this.config).a(adResponse.b, (String) it.next());
                    if (adapter != null && adapter.b((nr0) this.file, adResponse)) {
                        AsyncResult pending = adapter.a((nr0) this.file, adResponse);
                        int timeoutMs = adResponse.R;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // R is read as milliseconds; for example, R = 5000 bounds the adapter's
                        // result to five seconds, with the timer run on the scheduler in service.
                        result = FutureUtils.withTimeout(pending, timeoutMs, timeUnit, (ScheduledExecutorService) this.service);
                        break search;
                    }
                }
                // No adapter accepted the response, so the result is a failed future built from
                // pe0(3).
                result = new e31(new pe0(3));
            }
        }
        ((yj0) this.helper).b((nr0) this.file, adResponse, result, (hu0) this.executor);
        // The callback runs on the executor held in context and receives this instance and the
        // response.
        FutureUtils.addCallback(result, new e80(this, adResponse, 28, 0), (Executor) this.context);
    }

    /**
     * Arguments go into the slots in the order context, service, config, helper, executor, target,
     * adTypes, writeToFile, file. This is not the order the fields are declared in, so callers
     * must follow this sequence.
     */
    public CsiReporter(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int kind) {
        this.kind = kind;
        this.context = obj;
        this.service = obj2;
        this.config = obj3;
        this.helper = obj4;
        this.executor = obj5;
        this.target = obj6;
        this.adTypes = obj7;
        this.writeToFile = obj8;
        this.file = obj9;
    }
}
