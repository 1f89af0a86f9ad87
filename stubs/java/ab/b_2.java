// Stand-in: R8 lambda class (kind 4 = { phone -> phone.number (r) is not blank }, a Contacts Reboot phone filter) under part B's renamed name ab.b_2; hands on to kotlin.jvm.functions.Function1.
package ab;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Object, Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            String number = ((ec.b0_2) value).r;
            return number != null && !number.trim().isEmpty();
        }
        throw new UnsupportedOperationException("ab.b_2 kind " + kind);
    }
}
