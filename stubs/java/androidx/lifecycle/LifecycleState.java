// Stand-in: androidx Lifecycle.State under part B's relocated name androidx.lifecycle.LifecycleState; hands on to androidx.lifecycle.Lifecycle.State (its constants).
package androidx.lifecycle;

public final class LifecycleState {

    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private LifecycleState() {
    }
}
