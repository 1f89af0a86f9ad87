/*
 * Flow wrapper that hands each collection on to upstream. It wraps the downstream collector in a
 * dh.c0_2 whose second argument is 1 for mode 0 and 2 for any other mode.
 */
package app.debug;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import nd.Unit;

import kotlin.coroutines.Continuation;

import sd.CoroutineSingletons;

public final class ThrottledFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public ThrottledFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                dh.c0_2 safeCollector = new dh.c0_2(collector, 1);
                Object result = upstream.collect(safeCollector, continuation);
                // The suspension marker is passed through unchanged, and any other completed
                // result is reported as Unit.
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            default:
                dh.c0_2 safeCollector2 = new dh.c0_2(collector, 2);
                Object result2 = upstream.collect(safeCollector2, continuation);
                return (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result2;
        }
    }
}
