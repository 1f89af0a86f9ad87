// Stand-in: RxJava 2 io.reactivex.functions.Predicate (an R8-merged predicate class; kind 9 = RxAndroidBle's ClientStateObservable permission check) under part B's renamed name predicates.RequirementPredicate; hands on to io.reactivex.functions.Predicate.
package predicates;

import io.reactivex.functions.Predicate;

/**
 * Kind 9 (app.permissions.ConditionalObservable, the interval of the BLE client state): true while the
 * requirement's permissions are NOT granted yet (RxAndroidBle's checkPermissionUntilGranted
 * takeWhile(!isLocationPermissionOk())). No other kind is built by part B.
 */
public class RequirementPredicate implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public RequirementPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 9) {
            return !((app.permissions.Requirement) target).arePermissionsGranted();
        }
        throw new UnsupportedOperationException("RequirementPredicate kind " + kind);
    }
}
