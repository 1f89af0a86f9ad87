// Stand-in: androidx DataStore PreferenceDataStoreSingletonDelegate under part B's relocated name x0.PreferenceOptions; hands on to its fields (the delegate's state, which part B's DebugStoreHolder runs itself).
package x0;

/** a produceMigrations, b scope, c lock, d the one store (INSTANCE). */
public class PreferenceOptions {

    public final be.Function1 a;
    public final ah.CoroutineScope b;
    public final Object c = new Object();
    public Object d;

    public PreferenceOptions(Object produceMigrations, Object scope) {
        if (produceMigrations instanceof be.Function1) {
            this.a = (be.Function1) produceMigrations;
        } else {
            final kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) produceMigrations;
            this.a = f::invoke;
        }
        this.b = (ah.CoroutineScope) scope;
    }
}
