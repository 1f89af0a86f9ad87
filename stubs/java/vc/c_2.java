// Stand-in: RxJava 2 Functions/ObjectHelper statics under part B's renamed name vc.c_2 (a = verifyPositive, c = EMPTY_ACTION, d = EMPTY_CONSUMER, which R8 merged into app.factory.ConfigFactory kind 2); hands on to io.reactivex.internal.functions.
package vc;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class c_2 {
    private c_2() {}
    public static final io.reactivex.functions.Action c = Functions.EMPTY_ACTION;
    public static final app.factory.ConfigFactory d = new app.factory.ConfigFactory(2);
    public static int a(int value, String name) { return ObjectHelper.verifyPositive(value, name); }
}
