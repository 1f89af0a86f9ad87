// Stand-in: kotlin.jvm.internal.Lambda under part B's renamed name ce.Lambda; hands on to kotlin.jvm.internal.Lambda.
package ce;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
