// Stand-in: kotlin.jvm.internal.Ref.BooleanRef under part B's renamed name ce.p_2; hands on to nothing (a plain holder, as Ref.BooleanRef is; k = element).
package ce;

/** Ref.BooleanRef is final, so this is an own holder with the same shape. */
public final class p_2 {
    /** element */
    public boolean k;

    @Override public String toString() { return String.valueOf(k); }
}
