/*
 * Keeps the locals of LocationSource.getLocation across suspensions and re-enters that method when
 * resumed.
 */
package app.location;

import locating.LocationClient;

import continuations.Continuation;

public final class DetectionContinuation extends Continuation {
    /**
     * L$0, I$0, J$0, J$1, Z$0 and Z$1 hold an object, an int, two longs and two booleans between
     * suspension and resume.
     */
    public LocationClient L$0;
    public int label;
    public final LocationSource this$0;
    public int I$0 = 0;
    public long J$0 = 0;
    public long J$1 = 0;
    public boolean Z$0 = false;
    public boolean Z$1 = false;
    public Object result;

    public DetectionContinuation(LocationSource locationSource, Continuation continuation) {
        super(continuation);
        this.this$0 = locationSource;
    }

    @Override // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, and getLocation receives null and zero
        // arguments, so on resume it must take its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLocation(null, 0L, 0L, this);
    }
}
