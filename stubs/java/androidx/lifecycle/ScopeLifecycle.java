// Stand-in: LifecycleCoroutineScope.lifecycle (internal in lifecycle 2.7.0; part B's renamed name k, read from Kotlin through ScopeLifecycleK.kt); hands on to LifecycleCoroutineScope.getLifecycle$lifecycle_common().
package androidx.lifecycle;

public final class ScopeLifecycle {
    private ScopeLifecycle() {}

    public static Lifecycle of(LifecycleCoroutineScope scope) {
        return scope.getLifecycle$lifecycle_common();
    }
}
