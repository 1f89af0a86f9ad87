// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under part B's renamed name kotlinsupport.KeyHolder; hands on to nothing (a plain holder, as Ref.ObjectRef is; value = element).
package kotlinsupport;

/** Ref.ObjectRef is final, so this is an own holder of the same shape. */
public final class KeyHolder implements java.io.Serializable {
    public Object value;
}
