/*
 * Wraps several two-argument operations behind one Function2, picking one by the kind fixed at
 * construction. Kinds 0 and 1 both hand the two arguments, with the receiver, to
 * AppHelpers.runInTransaction. Kind 2 tests strict subtyping with the default checker, and any
 * other kind asks the receiver, used as a TypeChecker, whether the two types are equal.
 */
package app.support2;

import kotlin.jvm.functions.Function2;

import coroutinecontext.SuspendCallback;
import runtime.NullChecks;
import runtime.ReferenceFunction;
import app.support.util.AppHelpers;
import transactions.TransactionRunner;
import typechecking.TypeChecker;
import typechecking.TypeCheckers;
import types.TypeModel;

public final class CompareFunction extends ReferenceFunction implements Function2 {
    public final int kind;

    public CompareFunction(int i, Object receiver, Class cls, String str, String str2, int i6, int i7, int i10) {
        super(i, receiver, cls, str, str2, i6, i7);
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the receiver and both arguments to its own types, so a kind paired
        // with the wrong receiver or arguments fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return AppHelpers.runInTransaction((u_2) this.receiver, (TransactionRunner) obj, (SuspendCallback) obj2);
            case 1:
                return AppHelpers.runInTransaction((u_2) this.receiver, (TransactionRunner) obj, (SuspendCallback) obj2);
            case 2: {
                TypeModel first = (TypeModel) obj;
                TypeModel second = (TypeModel) obj2;
                // Both types are null-checked before the checker sees them.
                NullChecks.checkParameter(first, "p0");
                NullChecks.checkParameter(second, "p1");
                TypeChecker checker = TypeCheckers.DEFAULT;
                // Strict subtype: first is a subtype of second but not the other way round.
                return checker.isSubtypeOf(first, second) && !checker.isSubtypeOf(second, first);
            }
            // Every kind other than 0, 1 and 2 lands here, so the receiver given at construction
            // must be a TypeChecker.
            default: {
                TypeModel left = (TypeModel) obj;
                TypeModel right = (TypeModel) obj2;
                NullChecks.checkParameter(left, "p0");
                NullChecks.checkParameter(right, "p1");
                return ((TypeChecker) this.receiver).equalTypes(left, right);
            }
        }
    }
}
