// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under part B's renamed name ce.r_2; hands on to nothing (a plain holder, as Ref.ObjectRef is; k = element).
package ce;

/** Ref.ObjectRef is final, so this is an own holder with the same shape. */
public final class r_2 {
    /** element */
    public Object k;

    @Override public String toString() { return String.valueOf(k); }
}
