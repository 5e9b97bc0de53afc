/*
 * One Runnable class multiplexes many unrelated jobs through an integer taskType fixed at
 * construction. run() switches on that type and casts owner and payload to whatever that case
 * expects, so a caller must pair each type with matching objects or the cast fails with
 * ClassCastException. The cases cover measurement state, sending the current screen to a bound
 * service, service disconnects, upload-service queueing and startup, event-interceptor
 * registration, task continuations and listener callbacks, running a Callable, a toast-driven
 * double-press exit, and error rethrowing. Any other type drains tasks from a BoundedDispatcher.
 * payload is not final because that draining loop replaces it with each next task.
 */
package app.data;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.popup.ExitToast;

import clock.WallClock;

import com.google.android.gms.internal.ads.cm1;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import kotlin.coroutines.EmptyCoroutineContext;

import dispatch.BoundedDispatcher;

import errors.Failures;

import executors.CallbackExecutor;

import hooks.EventHook;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import signal.CancelListener;
import tasks.CompletionListener;
import tasks.ContinuationRunner;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskCallback;
import tasks.TaskExecutionException;
import tasks.TaskHandle;
import tasks.TaskRunners;
import tasks.TaskTransform;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); 0 to 17 have dedicated cases and any other value falls to the
     * dispatcher-draining default.
     */
    public final int taskType;
    /**
     * Object the case acts on or reports to; its expected type differs per case, for example
     * MeasurementFrontend for 0, ContinuationRunner for 6 and 7, TaskCallback for 8 to 11.
     */
    public final Object owner;
    /**
     * Argument for the case; for cases 6 to 12 it is the TaskHandle being observed or completed.
     */
    public Object payload;

    /**
     * Main constructor, with parameters ordered (owner, type, payload); the other constructors
     * order theirs differently.
     */
    public DispatchRunnable(Object owner, int type, Object payload) {
        this.taskType = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            // Payload must be a Boolean; unboxing throws NullPointerException if it is null.
            case 0: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.owner;
                frontend.applyEnabledState((Boolean) this.payload, true);
                break;
            }
            case 1: {
                ServiceClient client = (ServiceClient) this.owner;
                ServiceBinder binder = client.binder;
                Object runtime = client.runtime;
                // With no bound binder nothing is sent: an error is logged and markActive is not
                // called.
                if (binder == null) {
                    EventLog log = ((MeasurementRuntime) runtime).log;
                    MeasurementRuntime.verifyInitialized(log);
                    log.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        // A null screen is still sent, as id 0 with null name and class, together
                        // with the app's package name.
                        if (screen == null) {
                            long id = 0L;
                            String name = null;
                            String className = null;
                            String packageName = ((MeasurementRuntime) runtime).context.getPackageName();
                            binder.sendCurrentScreen(id, name, className, packageName);
                        } else {
                            long id = screen.id;
                            String name = screen.name;
                            String className = screen.className;
                            String packageName = ((MeasurementRuntime) runtime).context.getPackageName();
                            binder.sendCurrentScreen(id, name, className, packageName);
                        }
                        // Reached only after a successful send; a RemoteException skips straight
                        // to the error log.
                        client.markActive();
                    } catch (RemoteException exc) {
                        EventLog log = ((MeasurementRuntime) client.runtime).log;
                        MeasurementRuntime.verifyInitialized(log);
                        log.error.logWithValue(exc, "Failed to send current screen to the service");
                    }
                }
                break;
            }
            case 2: {
                // Hands the connection's client and the disconnected component name to the static
                // handler.
                ServiceClient.handleDisconnected(((ClientConnection) this.owner).client, ((ComponentName) this.payload));
                break;
            }
            // Built by the (UploadService, Runnable) constructor, so payload holds the service and
            // owner holds the callback to queue.
            case 3: {
                ((UploadService) this.payload).ensureReady();
                ((UploadService) this.payload).getExecutor().checkOnWorkerThread();
                // The pending list is created on first use; the callback is then appended and
                // processQueue runs immediately.
                if (((UploadService) this.payload).pendingTasks == null) {
                    ((UploadService) this.payload).pendingTasks = new ArrayList();
                }
                ((UploadService) this.payload).pendingTasks.add((Runnable) this.owner);
                ((UploadService) this.payload).processQueue();
                break;
            }
            case 4: {
                MeasurementFrontend frontend = ((AppMeasurementDynamiteService) this.owner).J.frontend;
                MeasurementRuntime.verifyActive(frontend);
                EventHook listener = (EventHook) this.payload;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                // Only a non-null listener that differs from the current one reaches h_2.t, which
                // gets whether no interceptor is set yet as its boolean argument.
                if (listener != null && listener != frontend.eventInterceptor) {
                    com.facebook.appevents.h_2.t("EventInterceptor already set.", frontend.eventInterceptor == null);
                }
                // When no exception has been thrown, the listener is stored, and a null listener
                // clears the interceptor.
                frontend.eventInterceptor = listener;
                break;
            }
            case 5: {
                // Builds the upload components in a fixed order, initializing each before storing
                // it on the service, then marks the service initialized, prepares the store and
                // resumes.
                final UploadService service = (UploadService) this.owner;
                service.getExecutor().checkOnWorkerThread();
                service.monitor = new UploadMonitor(service);
                UploadStore store = new UploadStore(service);
                store.initialize();
                service.store = store;
                UploadSettings settings = service.getSettings();
                SettingsSource source = service.settingsSource;
                com.facebook.appevents.h_2.q(source);
                settings.source = source;
                UploadPreferences preferences = new UploadPreferences(service);
                preferences.initialize();
                service.preferences = preferences;
                UploadFilter filter = new UploadFilter(service);
                filter.initialize();
                service.filter = filter;
                UploadTracker tracker = new UploadTracker(service, 1);
                tracker.initialize();
                service.tracker = tracker;
                UploadScheduler uploadScheduler = new UploadScheduler(service);
                uploadScheduler.initialize();
                service.uploadScheduler = uploadScheduler;
                service.reporter = new UploadReporter(service);
                // A mismatch between started and required component counts is only logged; startup
                // still continues and initialized is set to true.
                if (service.initializedComponents != service.requiredComponents) {
                    EventLog log = service.getLog();
                    Integer started = service.initializedComponents;
                    Integer required = service.requiredComponents;
                    log.error.logWithValues(started, "Not all upload components initialized", required);
                }
                service.initialized = true;
                service.getExecutor().checkOnWorkerThread();
                // The store is read back from the service and must pass requireInitialized before
                // prepare is called.
                UploadStore readyStore = service.store;
                UploadService.requireInitialized(readyStore);
                readyStore.prepare();
                // When firstRunTime.a() gives 0, System.currentTimeMillis() is passed to its c
                // method; any other value is left as it is.
                if (service.preferences.firstRunTime.a() == 0) {
                    cm1 firstRunTime = service.preferences.firstRunTime;
                    ((WallClock) service.getClock()).getClass();
                    firstRunTime.c(System.currentTimeMillis());
                }
                // Resume comes last, after every component is assigned and the store is prepared.
                service.resume();
                break;
            }
            case 6: {
                // A canceled source task cancels the result, and the continuation is never called.
                if (((TaskHandle) this.payload).canceled) {
                    ((ContinuationRunner) this.owner).result.markCanceled();
                    break;
                }
                Object value;
                try {
                    value = ((ContinuationRunner) this.owner).continuation.then((TaskHandle) this.payload);
                } catch (TaskExecutionException exception) {
                    // The wrapper is unwrapped so the result carries its cause when that cause is
                    // an Exception; otherwise the wrapper itself is stored.
                    if (exception.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.owner).result.setException((Exception) exception.getCause());
                    } else {
                        ((ContinuationRunner) this.owner).result.setException(exception);
                    }
                    break;
                } catch (Exception e) {
                    ((ContinuationRunner) this.owner).result.setException(e);
                    break;
                }
                ((ContinuationRunner) this.owner).result.setResult(value);
                break;
            }
            case 7: {
                TaskHandle task;
                try {
                    // Unlike case 6, there is no cancellation check before the continuation runs.
                    task = (TaskHandle) ((ContinuationRunner) this.owner).continuation.then((TaskHandle) this.payload);
                } catch (TaskExecutionException exception) {
                    if (exception.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.owner).result.setException((Exception) exception.getCause());
                    } else {
                        ((ContinuationRunner) this.owner).result.setException(exception);
                    }
                    break;
                } catch (Exception e) {
                    ((ContinuationRunner) this.owner).result.setException(e);
                    break;
                }
                // A continuation that returns no task fails the runner with a
                // NullPointerException.
                if (task == null) {
                    ((ContinuationRunner) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Chains onto the returned task: the runner listens for success, failure and
                    // cancellation on the immediate executor, and notifyIfComplete fires them at
                    // once if the task has already finished.
                    CallbackExecutor executor = TaskRunners.IMMEDIATE;
                    task.addSuccessListener(executor, (ContinuationRunner) this.owner);
                    task.addFailureListener(executor, (ContinuationRunner) this.owner);
                    TaskCallback callback = new TaskCallback(executor, (CancelListener) this.owner);
                    task.listeners.add(callback);
                    task.notifyIfComplete();
                }
                break;
            }
            case 8: {
                // The listener is read and called while target's monitor is held; a null listener
                // skips the call.
                synchronized (((TaskCallback) this.owner).target) {
                    Object listener = ((TaskCallback) this.owner).listener;
                    if (listener != null) {
                        ((CompletionListener) listener).onComplete((TaskHandle) this.payload);
                    }
                }
                break;
            }
            case 9: {
                // Case 9 reports failure and case 10 reports success, each through a helper below
                // that takes the same lock as case 8.
                notifyFailure();
                break;
            }
            case 10: {
                notifySuccess();
                break;
            }
            case 11: {
                TaskHandle task;
                try {
                    // getResult on the payload and the transform both run inside the try, so an
                    // exception from either one is reported through the handlers below.
                    task = ((TaskTransform) ((TaskCallback) this.owner).target).then(((TaskHandle) this.payload).getResult());
                } catch (TaskExecutionException exception) {
                    if (exception.getCause() instanceof Exception) {
                        ((TaskCallback) this.owner).onFailure((Exception) exception.getCause());
                    } else {
                        ((TaskCallback) this.owner).onFailure(exception);
                    }
                    break;
                } catch (CancellationException ignored) {
                    ((TaskCallback) this.owner).onCanceled();
                    break;
                } catch (Exception e) {
                    ((TaskCallback) this.owner).onFailure(e);
                    break;
                }
                // A non-null task is chained the same way as in case 7, with this TaskCallback as
                // listener; null fails it with a NullPointerException.
                if (task != null) {
                    CallbackExecutor executor = TaskRunners.IMMEDIATE;
                    task.addSuccessListener(executor, (TaskCallback) this.owner);
                    task.addFailureListener(executor, (TaskCallback) this.owner);
                    TaskCallback callback = new TaskCallback(executor, (CancelListener) this.owner);
                    task.listeners.add(callback);
                    task.notifyIfComplete();
                } else {
                    ((TaskCallback) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                }
                break;
            }
            case 12: {
                // Checked and runtime exceptions become the task's exception directly; Errors and
                // other Throwables are wrapped in RuntimeException so setException always gets an
                // Exception.
                try {
                    ((TaskHandle) this.payload).setResult(((Callable) this.owner).call());
                } catch (Exception e) {
                    ((TaskHandle) this.payload).setException(e);
                } catch (Throwable e) {
                    ((TaskHandle) this.payload).setException(new RuntimeException(e));
                }
                break;
            }
            case 13: {
                try {
                    // The toast is created on first use, with the host activity as its context.
                    if (((ExitToast) this.owner).hideTask == null) {
                        ((ExitToast) this.owner).hideTask = new Toast((Activity) ((ExitToast) this.owner).host);
                    }
                    // While the layout is absent or hidden, the toast is shown short (duration 0),
                    // centered (gravity 17) with a y offset of 20, and if visible is set the press
                    // count becomes 1.
                    if (!(((ExitToast) this.owner).layout != null && ((RelativeLayout) ((ExitToast) this.owner).layout).isShown())) {
                        ((Toast) ((ExitToast) this.owner).hideTask).setDuration(0);
                        ((Toast) ((ExitToast) this.owner).hideTask).setGravity(17, 0, 20);
                        ((Toast) ((ExitToast) this.owner).hideTask).setView((View) this.payload);
                        ((Toast) ((ExitToast) this.owner).hideTask).show();
                        if (((ExitToast) this.owner).visible) {
                            ((ExitToast) this.owner).state = 1;
                        }
                    } else {
                        // While the layout is shown and visible is set, each run adds one: from 1
                        // the next run reaches 2, which cancels the toast, finishes the host
                        // activity, resets state to 0 and clears the static instance.
                        if (((ExitToast) this.owner).visible) {
                            ((ExitToast) this.owner).state++;
                            if (((ExitToast) this.owner).state >= 2) {
                                ((Toast) ((ExitToast) this.owner).hideTask).cancel();
                                ((Activity) ((ExitToast) this.owner).host).finish();
                                ((ExitToast) this.owner).state = 0;
                                ExitToast.instance = null;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure is only printed; it does not leave run().
                    e.printStackTrace();
                }
                break;
            }
            case 14: {
                // If Failures.raise returns, throw null raises a NullPointerException, so this
                // case never completes normally.
                Failures.raise(this.payload);
                throw null;
            }
            case 15: {
                // Payload must be a Message; its what code goes into the error text.
                throw new AssertionError("Unknown handler message received: " + ((Message) this.payload).what);
            }
            case 16: {
                // Rethrows the payload exception wrapped as an unchecked exception.
                Exception exception = (Exception) this.payload;
                throw new RuntimeException((Throwable)exception);
            }
            case 17: {
                // Payload must be a Message; its what code is appended directly after the period.
                throw new AssertionError("Unhandled stats message." + ((Message) this.payload).what);
            }
            default: {
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher if that one asks for it.
                int counter = 0;
                BoundedDispatcher invoker;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable t) {
                        // A throwable from one task is passed to c1_2.t with the empty coroutine
                        // context, and the loop goes on.
                        com.facebook.internal.c1_2.t(EmptyCoroutineContext.INSTANCE, t);
                    }
                    invoker = (BoundedDispatcher) this.owner;
                    AtomicIntegerFieldUpdater updater = BoundedDispatcher.WORKER_COUNT;

                    // When no task is left, run() returns; otherwise the next task becomes the
                    // payload.
                    Runnable task = invoker.nextTaskOrRelease();
                    if (task == null) {
                        return;
                    }
                    this.payload = task;
                } while (++counter < 16 || !invoker.delegate.needsDispatch());
                // Resubmits this same runnable, whose payload already holds the next task, so that
                // task runs on the next dispatch.
                invoker.delegate.dispatch(invoker, this);
                return;
            }

        }
    }

    /**
     * A runnable of the given type whose owner is the caller, with no payload yet.
     */
    public DispatchRunnable(int type, Object owner) {
        // Parameters here are ordered (type, owner), the reverse of the main constructor.
        this(owner, type, null);
    }

    /**
     * Fixes type 3 and puts the service in payload and the callback in owner, the reverse of their
     * parameter order.
     */
    public DispatchRunnable(UploadService service, Runnable callback) {
        this.taskType = 3;
        this.payload = service;
        this.owner = callback;
    }

    /**
     * Puts the task in payload, which is where cases 6 to 12 read their TaskHandle.
     */
    public DispatchRunnable(TaskHandle task, Object owner, int type) {
        this.taskType = type;
        this.payload = task;
        this.owner = owner;
    }

    /**
     * Under target's monitor, and only when a listener is set, the payload task's exception is
     * passed to h_2.q and then to the FailureListener.
     */
    private void notifyFailure() {
        synchronized (((TaskCallback) owner).target) {
            Object listener = ((TaskCallback) owner).listener;
            if (listener != null) {
                Exception exception = ((TaskHandle) payload).getException();
                com.facebook.appevents.h_2.q(exception);
                ((FailureListener) listener).onFailure(exception);
            }
        }
    }

    /**
     * Under target's monitor, and only when a listener is set, the payload task's result goes to
     * the SuccessListener.
     */
    private void notifySuccess() {
        synchronized (((TaskCallback) owner).target) {
            Object listener = ((TaskCallback) owner).listener;
            if (listener != null) {
                ((SuccessListener) listener).onSuccess(((TaskHandle) payload).getResult());
            }
        }
    }
}
