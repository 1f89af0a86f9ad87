// Stand-in: rx-preferences RxSharedPreferences under part B's renamed name rxprefs.RxSharedPreferences (one of its several names; all members are in b4.d_2, and the names form one line of subclasses so that the one instance, a b4.RxSharedPreferences, serves every name); hands on to com.f2prateek.rx.preferences2.RxSharedPreferences.
package rxprefs;

public class RxSharedPreferences extends app.util.RxSharedPreferences {
    public RxSharedPreferences(android.content.SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
