/*
 * An Observable that, when a Bluetooth adapter exists, drives a processing chain from an interval
 * that ticks at once and then every second on the given scheduler. Without an adapter it hands the
 * observer a disposable and completes at once. Each tick goes to an observer holding a predicate
 * over the requirement, then through a wrapper and a GattSession, and ends at a MappingObserver
 * whose ResultMapper receives this whole instance. Each subscription builds its own chain.
 */
package app.permissions;

import disposables.PredicateDisposable;

import app.dispatch2.GattSession;

import app.preferences.ResultMapper;

import observers.MappingObserver;

import operators.FilteringObserver;
import operators.ObservableInterval;
import operators.ObservableSourceWrapper;

import plugins.CoroutineUtils;

import predicates.RequirementPredicate;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import app.function.Functions;
import app.function.MappingFunction;

import app.tiles.AndroidUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConditionalObservable extends Observable {
    public final BluetoothState bluetoothState;
    /**
     * Neither this nor fallback is read in subscribeActual; both reach the chain only through the
     * ResultMapper, which is given this instance.
     */
    public final Observable source;
    public final Observable fallback;
    public final Requirement requirement;
    /**
     * Not checked in the constructor; a null scheduler throws NullPointerException only at
     * subscribe time.
     */
    public final Scheduler scheduler;

    public ConditionalObservable(BluetoothState bluetoothState, Observable delegate, Observable dataSource, Requirement bluetoothAdapterState, Scheduler scheduler) {
        this.bluetoothState = bluetoothState;
        this.source = delegate;
        this.fallback = dataSource;
        this.requirement = bluetoothAdapterState;
        this.scheduler = scheduler;
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        BluetoothState bluetoothState = this.bluetoothState;
        // Even with nothing to poll, onSubscribe comes before onComplete, as the Observable
        // protocol requires.
        if (bluetoothState.bluetoothAdapter == null) {
            observer.onSubscribe(new PredicateDisposable(1, Functions.EMPTY_ACTION));
            observer.onComplete();
            return;
        }
        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Scheduler other = this.scheduler;
        Objects.requireNonNull(other, "scheduler is null");
        // Initial delay max(0, 0) = 0 and period max(0, 1) = 1 second, so the first tick fires
        // immediately; the max calls keep negative values at zero.
        long max = Math.max(0L, 0L);
        long max2 = Math.max(0L, 1L);
        ObservableSource upstream = new ObservableInterval(max, max2, other);
        RequirementPredicate predicate = new RequirementPredicate(9, this.requirement);
        MappingFunction function = new MappingFunction(6);
        ResultMapper resultMapper = new ResultMapper(7, this);
        Objects.requireNonNull(observer, "observer is null");
        // Inlined subscribe chain: each level keeps RxJava's NullPointerException wrapping of failures.
        try {
            MappingObserver mappingObserver = new MappingObserver(observer, resultMapper);
            // The downstream gets its disposable before the interval is subscribed, so it holds it
            // before any tick can arrive.
            observer.onSubscribe(mappingObserver);
            try {
                GattSession predicate2 = new GattSession(mappingObserver, 4, function);
                try {
                    ObservableSourceWrapper mapped = new ObservableSourceWrapper(predicate2);
                    try {
                        // The interval sees only this outermost observer; failures thrown
                        // synchronously from this call enter the catches below.
                        upstream.subscribe(new FilteringObserver(mapped, predicate, 3));
                    } catch (NullPointerException e) {
                        // Each outer catch passes an NPE from an inner level up unchanged, so a
                        // failure is wrapped at most once.
                        throw e;
                    } catch (Throwable th) {
                        AndroidUtils.rethrowIfFatal(th);
                        CoroutineUtils.reportUndeliverable(th);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(th);
                        throw npe;
                    }
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    // The NPE built here is rethrown unchanged by the next catch; the Throwable
                    // branch below runs only if rethrowIfFatal throws something other than an NPE.
                    try {
                        AndroidUtils.rethrowIfFatal(th2);
                        NullPointerException npe2 = new NullPointerException("subscribeActual failed");
                        npe2.initCause(th2);
                        throw npe2;
                    } catch (NullPointerException e3) {
                        throw e3;
                    } catch (Throwable th3) {
                        AndroidUtils.rethrowIfFatal(th3);
                        CoroutineUtils.reportUndeliverable(th3);
                        NullPointerException npe3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe3.initCause(th3);
                        throw npe3;
                    }
                }
            } catch (NullPointerException e4) {
                throw e4;
            } catch (Throwable th4) {
                try {
                    AndroidUtils.rethrowIfFatal(th4);
                    NullPointerException npe4 = new NullPointerException("subscribeActual failed");
                    npe4.initCause(th4);
                    throw npe4;
                } catch (NullPointerException e5) {
                    throw e5;
                } catch (Throwable th5) {
                    AndroidUtils.rethrowIfFatal(th5);
                    CoroutineUtils.reportUndeliverable(th5);
                    NullPointerException npe5 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe5.initCause(th5);
                    throw npe5;
                }
            }
        } catch (NullPointerException e6) {
            throw e6;
        } catch (Throwable th6) {
            AndroidUtils.rethrowIfFatal(th6);
            CoroutineUtils.reportUndeliverable(th6);
            NullPointerException npe6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe6.initCause(th6);
            throw npe6;
        }
    }
}
