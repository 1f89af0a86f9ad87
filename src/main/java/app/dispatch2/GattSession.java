// Part B own class (lost in the shrunk build), written from its uses: an R8-merged class whose kind picks the role.
//  - kind 4 (app.permissions.ConditionalObservable): the map step of the requirement-check chain, an io.reactivex.Observer
//    that passes each value through `function` (an io.reactivex.functions.Function) to `target`, the downstream Observer
//    (RxJava's ObservableMap observer).
//  - kind 13 (app.bluetooth.permission.BluetoothConnector.checkBluetoothEnabled): the onNext Consumer of the Bluetooth state
//    stream (BluetoothConnector.sharedState) while Bluetooth is off; once a value says Bluetooth is on (TRUE or
//    BluetoothAdapter.STATE_ON), it stops listening and starts the Bluetooth service for the ConnectionListener `function`.
//  - a ButtonConnection's GATT session (androidx.lifecycle.MultiCaseSuspendLambda case 7): `lock` is its locks.SessionLock.
//  - app.permissions.RequirementFactory takes one as a provider (lc.b_2); nothing builds that factory, so get() is a skeleton.
package app.dispatch2;

import android.bluetooth.BluetoothAdapter;

import app.bluetooth.permission.BluetoothConnector;

import connection.ConnectionListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import subscriptions.SubscriptionUtils;

public final class GattSession implements Observer<Object>, Consumer<Object>, lc.b_2 {
    public final Object target;
    public final int kind;
    public final Object function;
    /** the session's lock (a locks.SessionLock) */
    public Object lock;

    public GattSession(Object target, int kind, Object function) {
        this.target = target;
        this.kind = kind;
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    private Observer<Object> downstream() {
        return (Observer<Object>) target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream().onSubscribe(d);
    }

    /** kind 4: the mapped value goes downstream; a failing mapper ends the stream with its error. */
    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object value) {
        Object mapped;
        try {
            mapped = ((Function<Object, Object>) function).apply(value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable e) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            downstream().onError(e);
            return;
        }
        downstream().onNext(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream().onError(e);
    }

    @Override
    public void onComplete() {
        downstream().onComplete();
    }

    /** kind 13: a Bluetooth state; on "on", the listening ends and the service starts. */
    @Override
    public void accept(Object state) {
        boolean on = Boolean.TRUE.equals(state) || Integer.valueOf(BluetoothAdapter.STATE_ON).equals(state);
        if (on) {
            SubscriptionUtils.dispose(BluetoothConnector.subscription);
            ((BluetoothConnector) target).startBluetoothService((ConnectionListener) function);
        }
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
