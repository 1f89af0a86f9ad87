/*
 * Resumption state for a dh.c0_2 emit: invokeSuspend records the incoming result, sets the sign
 * bit of label and passes itself back into flow.emit with a null value.
 */
package app.debug;

import rd.Continuation;

import td.ContinuationImpl;

public final class FlowCollectSuspendB extends ContinuationImpl {
    public Object result;
    public int label;
    public final dh.c0_2 flow;

    public FlowCollectSuspendB(dh.c0_2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
