// Stand-in: LifecycleCoroutineScope.lifecycle (internal in lifecycle 2.7.0) under part B's renamed name k; hands on to ScopeLifecycle.of (LifecycleCoroutineScope.getLifecycle$lifecycle_common()).
package androidx.lifecycle

val LifecycleCoroutineScope.k: Lifecycle
    get() = ScopeLifecycle.of(this)
