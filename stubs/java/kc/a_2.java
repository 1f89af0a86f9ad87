// Stand-in: Contacts Reboot lambda { rawContact -> rawContact.emails } (R8 lambda class) under part B's renamed name kc.a_2; hands on to kotlin.jvm.functions.Function1 over ec.RawContact.
package kc;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    /** the e-mails of a raw contact */
    public static final a_2 m = new a_2();

    private a_2() {
    }

    @Override
    public Object invoke(Object rawContact) {
        return ((ec.RawContact) rawContact).emails;
    }
}
