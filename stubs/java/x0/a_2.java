// Stand-in: androidx DataStore PreferenceDataStoreSingletonDelegate under part B's renamed name x0.a_2; hands on to x0.PreferenceOptions (the same delegate).
package x0;

public class a_2 extends PreferenceOptions {

    public a_2(Object produceMigrations, Object scope) {
        super(produceMigrations, scope);
    }
}
