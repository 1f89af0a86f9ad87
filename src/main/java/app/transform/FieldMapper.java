/*
 * Maps one value to another, with the mode set by the shared constants. PRIMARY_SELECTOR and
 * SECONDARY_SELECTOR pass the r or A field of an f0_2 through m_2.a0, VALUE_EXTRACTOR returns an
 * f1_2's a field, and both pass-through mappers return their input unchanged. FIELD_HOLDER_MAPPER
 * and FIELD_DEFAULT_MAPPER replace a w_2 with a new one only when its k field matches a fixed x_2
 * value, and otherwise return the same instance.
 */
package app.transform;

import cc.f1_2;
import cc.g1_2;
import cc.n_2;
import cc.p1_2;
import cc.q_2;
import cc.v_2;
import cc.w_2;
import cc.x_2;

import ce.j_2;
import ce.k_2;

import contact.model.f0_2;

import od.m_2;

public final class FieldMapper extends k_2 implements be.b_2 {
    public static final FieldMapper FIELD_DEFAULT_MAPPER = new FieldMapper(1, 6);
    public static final FieldMapper FIELD_HOLDER_MAPPER = new FieldMapper(1, 4);
    public static final FieldMapper PASS_THROUGH = new FieldMapper(1, 2);
    public static final FieldMapper PASS_THROUGH_ALT = new FieldMapper(1, 3);
    public static final FieldMapper PRIMARY_SELECTOR = new FieldMapper(1, 0);
    public static final FieldMapper SECONDARY_SELECTOR = new FieldMapper(1, 1);
    public static final FieldMapper VALUE_EXTRACTOR = new FieldMapper(1, 5);
    public final int mode;

    public FieldMapper(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0:
                f0_2 source = (f0_2) obj;
                j_2.f(source, "it");
                return m_2.a0(source.r);
            case 1:
                f0_2 source2 = (f0_2) obj;
                j_2.f(source2, "it");
                return m_2.a0(source2.A);
            case 2:
                w_2 holder = (w_2) obj;
                j_2.f(holder, "it");
                return holder;
            case 3:
                p1_2 value = (p1_2) obj;
                j_2.f(value, "it");
                return value;
            case 4:
                w_2 fieldHolder = (w_2) obj;
                j_2.f(fieldHolder, "fieldHolder");
                // A holder whose k equals x_2.c.c becomes new w_2(cc.k_2.b). Every other holder,
                // including one whose k is x_2.s.d, is returned as is.
                if (!j_2.a(fieldHolder.k, (n_2) x_2.c.c)) {
                    return fieldHolder;
                }
                return new w_2(cc.k_2.b);
            case 5:
                f1_2 wrapper = (f1_2) obj;
                j_2.f(wrapper, "it");
                return wrapper.a;
            default:
                w_2 fieldHolder2 = (w_2) obj;
                j_2.f(fieldHolder2, "fieldHolder");
                v_2 field = fieldHolder2.k;
                // x_2.s.d is tested before x_2.c.c, and they map to g1_2.b and g1_2.c
                // respectively. Any other k returns the same holder.
                if (j_2.a(field, (q_2) x_2.s.d)) {
                    return new w_2(g1_2.b);
                }
                if (!j_2.a(field, (n_2) x_2.c.c)) {
                    return fieldHolder2;
                }
                return new w_2(g1_2.c);
        }
    }
}
