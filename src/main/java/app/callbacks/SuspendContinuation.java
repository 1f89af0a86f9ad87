/*
 * Keeps the state of a suspended BillingManager.purchase call in its L$ and I$ fields, with label
 * as the resume point. On resumption q stores the result, sets the top bit of label and calls
 * purchase again with this object and null arguments.
 */
package app.callbacks;

import android.app.Activity;

public final class SuspendContinuation extends td.c_2 {
    public Activity L$0;
    public String L$1;
    public jh.a_2 L$2;
    public Object L$3;
    public int I$0;
    public int I$1;
    public Object $result;
    public int label;
    public final BillingManager billingManager;

    public SuspendContinuation(BillingManager billingManager, td.c_2 completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object q(Object result) {
        this.$result = result;
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.purchase(null, null, this);
    }
}
