/*
 * Continuation for a suspended call into a dh.c0_2: when resumed, it stores the result, sets the
 * sign bit of label and calls flow.emit again with a null value and itself.
 */
package app.debug;

import rd.Continuation;

import td.ContinuationImpl;

public final class FlowCollectSuspendA extends ContinuationImpl {
    public Object result;
    public int label;
    public final dh.c0_2 flow;

    public FlowCollectSuspendA(dh.c0_2 flow, Continuation continuation) {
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
