// Stand-in: kotlinx.coroutines.flow.FlowCollector under part B's renamed name dh.h; hands on to kotlinx.coroutines.flow.FlowCollector.
package dh;

import kotlin.coroutines.Continuation;

/** k(value, continuation) is the renamed emit; a collector part B writes is a library FlowCollector. */
public interface h extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object k(Object value, rd.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return k(value, rd.c_2.of(continuation));
    }
}
