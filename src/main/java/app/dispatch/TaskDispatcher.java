package app.dispatch;

import activity.ActivityRecreator;
import activity.RecreationCallbacks;

import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.emoji2.text.f_2;

import apiclient.ApiClient;

import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.ClientHandler;
import apimanager.SignInCoordinator;

import async.Deferred;

import app.callbacks.BillingCallbackDispatcher;
import billing.BillingConfigListener;
import app.callbacks.ContinuationCallback;
import billing.ProductDetailsResponse;

import bitmaps.BitmapConfigState;

import cachestore.CacheRecord;
import cachestore.CacheStore;

import collections.ListUtils;

import com.bumptech.glide.manager.d_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.Checks;
import common.ResolveAccountResponse;

import connection.ConnectionResult;

import context.CoroutineContextEmpty;

import coroutines.Continuation;
import coroutines.CoroutineExceptions;
import coroutines.JobHandle;
import coroutines.ServiceConfig;
import coroutines.ServiceResponse;

import deferreds.CoroutineUtils;

import delay.Queue;

import dispatchqueue.QueueDrainer;
import dispatchqueue.TaskQueue;

import disposables.DisposableHandle;

import disposal.DisposableContainer;
import disposal.DisposableUtils;

import executor.ExecutorWorker;

import fontrequest.FontRequestHolder;

import fontrequest.FontCallback;

import io.sentry.android.core.r0_2;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.Future;

import jobs.CoroutineFactory;

import location.LocationEvent;

import locationcallbacks.LocationListenerProxy;

import locationinternal.ListenerEntry;

import model.CacheItem;
import model.SetupHolder;

import app.util.AppUtils;

import rx.ObserverHolder;
import rx.SafeObserver;

import scheduling.Pool;
import scheduling.Registry;
import scheduling.Subscription;
import scheduling.Ticket;

import signin.SignInResponse;

import sources.SourceEvent;

import app.support2.CompatUtils;
import support.ReleaseGuard;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskContinuationFn;
import tasks.TaskExecutionException;
import tasks.TaskImpl;
import tasks.TaskListener;

import threads.ThreadUtil;

import tracking.CacheTracker;

import worklog.Scheduler;

/**
 * Runs one of several small callbacks, selected by {@code kind}, on the thread it is posted to.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    /**
     * Not final because the queue-draining kind replaces it with each next task, so a rescheduled
     * run resumes with that task.
     */
    public Object target;
    public final Object payload;

    public TaskDispatcher(Object target, int kind, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Looks up the entry named by target and, if it is valid, records it and starts a job for it
     * in the tracker.
     */
    private final void loadCachedEntry() {
        CacheStore store = ((CacheTracker) this.payload).store.cache;
        String key = (String) this.target;
        Object lock = store.lock;
        CacheItem item;
        // The store lock is released before the tracker lock is taken, so the two locks are never
        // held together.
        synchronized (lock) {
            CacheRecord record = store.getRecord(key);
            if (record != null) {
                item = record.item;
            } else {
                item = null;
            }
        }

        if (item != null && item.isValid()) {
            // The cache and pending maps are updated under one lock so they always hold the same
            // keys.
            synchronized (((CacheTracker) this.payload).lock) {
                ((CacheTracker) this.payload).cache.put(CompatUtils.convertEntry(item), item);
                CacheTracker tracker = (CacheTracker) this.payload;
                JobHandle job = CoroutineFactory.create(tracker.scope, item, (ServiceConfig) tracker.holder.target, tracker);
                ((CacheTracker) this.payload).pending.put(CompatUtils.convertEntry(item), job);
            }
        }
    }

    /**
     * The guard is released even when the runnable throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            synchronized (((ReleaseGuard) this.target).lock) {
                ((ReleaseGuard) this.target).release();
            }
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                BillingClient client = (BillingClient) this.target;
                BillingConfigListener listener = (BillingConfigListener) this.payload;
                BillingResult result = ConfigKey.defaultResult;
                client.logStat(24, 3, result);
                listener.onBillingConfigResponse(result);
                return;
            }
            case 1: {
                BillingClient client = (BillingClient) this.target;
                BillingResult result = (BillingResult) this.payload;
                if ((BillingCallbackDispatcher) client.broadcastManager.listener != null) {
                    BillingCallbackDispatcher.handlePurchasesUpdated(result, null);
                } else {
                    v_2.h("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            // Timeout check: a future that has already finished or been cancelled is left alone
            // and the timeout callback does not run.
            case 2: {
                Future future = (Future) this.target;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable onTimeout = (Runnable) this.payload;
                    // Passing true interrupts the running task as well as cancelling it.
                    future.cancel(true);
                    v_2.h("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            case 3: {
                BillingClient client = (BillingClient) this.target;
                ContinuationCallback callback = (ContinuationCallback) this.payload;
                BillingResult result = ConfigKey.defaultResult;
                client.logStat(24, 7, result);
                x_2 products = x_2.o;
                Continuation continuation = callback.continuation;
                ProductDetails details = null;
                // Product details are taken only on a zero response code; otherwise the
                // continuation gets null.
                if (result.responseCode == 0) {
                    details = (ProductDetails) ListUtils.head(products);
                }

                // Resumes only while the continuation is active, so a cancelled or already-resumed
                // caller is not resumed again.
                if (continuation.isActive()) {
                    continuation.resume(details, ProductDetailsResponse.EMPTY);
                }
                return;
            }
            case 4: {
                SetupHolder holder = (SetupHolder) this.target;
                BillingResult result = (BillingResult) this.payload;

                // An exception from the setup listener is logged and not passed on to the posting
                // thread.
                try {
                    ((BillingClient) holder.client).setupListener.onFinished(result);
                } catch (Throwable e) {
                    v_2.i("BillingClient", "Exception calling onBillingSetupFinished.", e);
                }
                return;
            }
            case 5:
                ((Continuation) this.payload).resumeWith((ServiceResponse) this.target);
                return;
            case 6: {
                SafeObserver guard = (SafeObserver) this.payload;

                // The disposable is disposed even if the downstream onError throws.
                try {
                    guard.downstream.onError((Throwable) this.target);
                } finally {
                    guard.disposable.dispose();
                }
                return;
            }
            case 7: {
                SafeObserver guard = (SafeObserver) this.payload;
                // Values arriving after disposal are dropped.
                if (!guard.disposable.isDisposed()) {
                    guard.downstream.onNext(this.target);
                }
                return;
            }
            case 8:
                ((ObserverHolder) this.payload).observer.emit((SourceEvent) this.target);
                return;
            case 9: {
                BitmapConfigState state = BitmapConfigState.getInstance();
                // Must run on the main thread; the view tree observer is changed here.
                ThreadUtil.assertMainThread();
                state.pending.set(true);
                ((d_2) this.payload).l.l = true;
                View view = ((d_2) this.payload).k;
                d_2 listener = (d_2) this.target;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((d_2) this.payload).l.k.clear();
                return;
            }
            case 10:
                ((RecreationCallbacks) this.target).activity = this.payload;
                return;
            case 11:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
                return;
            case 12: {
                Object token = this.payload;
                Object activityThread = this.target;

                // Uses the stop method that takes a reason when the platform has one, otherwise
                // the older one without it.
                try {
                    Method stopWithReason = ActivityRecreator.performStopWithReason;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain "Unable to stop" failure from the framework is passed on.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    r0_2.d("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            }
            case 13: {
                Subscription subscription = (Subscription) this.target;
                DisposableContainer container = subscription.container;
                DisposableHandle handle = ((Registry) this.payload).find(subscription);
                DisposableUtils.dispose(container, handle);
                return;
            }
            case 14:
                ((Ticket) this.target).cancelled = true;
                ((Pool) this.payload).tickets.remove((Ticket) this.target);
                return;
            case 15:
                // Runs queued tasks, handing the thread back to the dispatcher after every 16 tasks.
                try {
                    int count = 0;
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable e) {
                            CoroutineExceptions.handle(e, CoroutineContextEmpty.INSTANCE);
                        }

                        Runnable next = ((TaskQueue) this.payload).poll();
                        // An empty queue ends the run.
                        if (next == null) {
                            return;
                        }

                        this.target = next;
                        // After 16 tasks the drainer tries to reschedule itself and return the
                        // thread. If the claim fails, it keeps draining on this thread.
                        if (++count >= 16) {
                            TaskQueue queue = (TaskQueue) this.payload;
                            if (QueueDrainer.tryClaim(queue.scheduled, queue)) {
                                TaskQueue claimed = (TaskQueue) this.payload;
                                QueueDrainer.scheduleClaim(claimed.scheduled, claimed, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    TaskQueue queue = (TaskQueue) this.payload;
                    synchronized (queue.lock) {
                        TaskQueue.runningUpdater.decrementAndGet(queue);
                    }
                    throw e;
                }
            case 16: {
                ExecutorWorker worker = (ExecutorWorker) this.payload;
                // With strictNetwork set, any network access on this worker thread kills the
                // process. The policy stays on the thread after this task.
                if (worker.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }

                try {
                    ((Runnable) this.target).run();
                } catch (Throwable e) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        r0_2.d("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                return;
            }
            case 17: {
                FontRequestHolder holder = (FontRequestHolder) this.target;
                Typeface typeface = (Typeface) this.payload;
                FontCallback callback = (FontCallback) holder.callback;
                // A holder without a callback drops the typeface.
                if (callback != null) {
                    callback.onTypefaceReady(typeface);
                }
                return;
            }
            case 18:
                ((ResultConsumer) this.target).accept(this.payload);
                return;
            case 19: {
                Scheduler.getInstance();
                CacheItem[] items = {(CacheItem) this.target};
                ((Queue) this.payload).scheduler.schedule(items);
                return;
            }
            case 20:
                CoroutineUtils.resolve((Deferred) this.target).complete(AppUtils.namedFailure((Throwable) this.payload));
                return;
            case 21:
                // A cancelled source task cancels the continuation's task instead of running the
                // handler.
                if (((TaskImpl) this.target).canceled) {
                    ((TaskImpl) ((TaskListener) this.payload).target).cancel();
                } else {
                    try {
                        ((TaskContinuationFn) ((TaskListener) this.payload).handler).then((TaskImpl) this.target);
                    } catch (TaskExecutionException e) {
                        // The wrapper is unwrapped when its cause is an Exception. Otherwise the
                        // wrapper itself becomes the task's exception.
                        if (e.getCause() instanceof Exception) {
                            ((TaskImpl) ((TaskListener) this.payload).target).setException((Exception) e.getCause());
                            return;
                        }

                        ((TaskImpl) ((TaskListener) this.payload).target).setException(e);
                        return;
                    } catch (Exception e) {
                        ((TaskImpl) ((TaskListener) this.payload).target).setException(e);
                        return;
                    }

                    ((TaskImpl) ((TaskListener) this.payload).target).setResult(null);
                }
                return;
            case 22:
                // Listener callbacks run under the listener's handler lock.
                synchronized (((TaskListener) this.payload).handler) {
                    ((CompleteListener) ((TaskListener) this.payload).target).onComplete((TaskImpl) this.target);
                }
                return;
            case 23:
                synchronized (((TaskListener) this.payload).handler) {
                    FailureListener failureListener = (FailureListener) ((TaskListener) this.payload).target;
                    Exception exception = ((TaskImpl) this.target).getException();
                    // The failure callback is posted only for a failed task, so the exception must
                    // be non-null.
                    Checks.requireNonNull(exception);
                    failureListener.onFailure(exception);
                }
                return;
            case 24:
                synchronized (((TaskListener) this.payload).handler) {
                    ((SuccessListener) ((TaskListener) this.payload).target).onSuccess(((TaskImpl) this.target).getResult());
                }
                return;
            case 25:
                loadCachedEntry();
                return;
            case 26:
                runAndRelease();
                return;
            case 27: {
                ConnectionResult result = (ConnectionResult) this.target;
                ClientConnector holder = (ClientConnector) this.payload;
                ApiClient client = (ApiClient) holder.client;
                ClientHandler handler = (ClientHandler) ((ApiManager) holder.apiManager).clients.get((ApiKey) holder.apiKey);
                // Nothing happens if the manager no longer has a handler for this key.
                if (handler != null) {
                    // Status 0 means the connection succeeded; any other result goes to the
                    // handler as a failure.
                    if (result.statusCode == 0) {
                        // Set before the sign-in check, so the inner connected test is always true
                        // at this point.
                        holder.connected = true;
                        if (client.requiresSignIn()) {
                            if (holder.connected) {
                                AccountAccessor accessor = (AccountAccessor) holder.accountAccessor;
                                // The remote service is requested only once an account accessor is
                                // present. The sign-in path sets it later if it is still missing.
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) holder.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getConnectionlessScopes());
                            } catch (SecurityException e) {
                                r0_2.d("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                handler.handleConnectionFailure(new ConnectionResult(10, null, null), null);
                            }
                        }
                    } else {
                        handler.handleConnectionFailure(result, null);
                    }
                }
                return;
            }
            case 28: {
                f_2 registration = (f_2) this.target;
                LocationEvent listener = (LocationEvent) this.payload;
                LocationListenerProxy callback = (LocationListenerProxy) registration.b;
                // Events are dropped once the registration's callback is null.
                if (callback != null) {
                    // Type 14 carries a location result and type 15 an availability change. Any
                    // other type clears the listener entry.
                    switch (listener.type) {
                        case 14:
                            callback.onLocationResult((LocationResult) listener.payload);
                            break;
                        case 15:
                            callback.onLocationAvailability((LocationAvailability) listener.payload);
                            break;
                        default:
                            ((ListenerEntry) listener.payload).holder.clear();
                            break;
                    }
                }
                return;
            }
            default: {
                SignInCoordinator signInCallback = (SignInCoordinator) this.payload;
                SignInResponse holder = (SignInResponse) this.target;
                ConnectionResult connectionResult = holder.connectionResult;
                // Sign-in success alone is not enough. The account resolve result must also be 0,
                // or the connector gets that failure.
                if (connectionResult.statusCode == 0) {
                    ResolveAccountResponse response = holder.resolveResponse;
                    Checks.requireNonNull(response);
                    ConnectionResult resolveResult = response.connectionResult;
                    if (resolveResult.statusCode != 0) {
                        String description = String.valueOf(resolveResult);
                        Exception trace = new Exception();
                        r0_2.m("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                trace);
                        signInCallback.connector.onConnectionFailed(resolveResult);
                        // This early return disconnects here, so every path disconnects the
                        // sign-in client exactly once.
                        signInCallback.signInClient.disconnect();
                        return;
                    }

                    ClientConnector signIn = signInCallback.connector;
                    IBinder binder = response.accountBinder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        // A local interface is used directly when the binder lives in this
                        // process. Otherwise calls go through a proxy for the same descriptor.
                        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) iInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }

                    Set scopes = signInCallback.scopes;
                    // A missing accessor or missing scopes is reported as status 4.
                    if (accessor != null && scopes != null) {
                        signIn.accountAccessor = accessor;
                        signIn.scopes = scopes;
                        // If the connection has not finished yet, the service is requested later
                        // using the stored accessor and scopes.
                        if (signIn.connected) {
                            ((ApiClient) signIn.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        r0_2.m("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        signIn.onConnectionFailed(new ConnectionResult(4, null, null));
                    }
                } else {
                    signInCallback.connector.onConnectionFailed(connectionResult);
                }

                signInCallback.signInClient.disconnect();
                return;
            }
        }
    }

    /**
     * This constructor takes the payload before the target. The boolean only selects this
     * overload.
     */
    public TaskDispatcher(Object payload, Object target, int kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
