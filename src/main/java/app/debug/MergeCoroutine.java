/*
 * Pairs a GPS list with an event list as a three-argument suspend function whose body never
 * suspends.
 */
package app.debug;

import be.Function3;

import app.util.AppUtils;

import java.util.List;

import nd.Pair;
import nd.Unit;

import rd.Continuation;

import sd.CoroutineSingletons;

import td.SuspendLambda;

public final class MergeCoroutine extends SuspendLambda implements Function3 {
    public List p0;
    public List p1;

    public MergeCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Object invoke(Object gpsObj, Object eventsObj, Object continuationObj) {
        List gps = (List) gpsObj;
        List events = (List) eventsObj;
        Continuation continuation = Continuation.of((kotlin.coroutines.Continuation) continuationObj);
        
        // Each call builds a new instance that holds both lists, so calls share no state, and its
        // body runs at once.
        MergeCoroutine coroutine = new MergeCoroutine(3, continuation);
        coroutine.p0 = gps;
        coroutine.p1 = events;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        List gps = this.p0;
        List events = this.p1;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result argument is only checked, and the Pair is returned with gps first and events
        // second.
        AppUtils.throwIfFailure(result);
        return new Pair(gps, events);
    }
}
