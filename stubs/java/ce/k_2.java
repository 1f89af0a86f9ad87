// Stand-in: kotlin.jvm.internal.Lambda under part B's renamed name ce.k_2; hands on to kotlin.jvm.internal.Lambda.
package ce;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
