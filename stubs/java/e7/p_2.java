// Stand-in (skeleton): library internal Tink ProtoKeySerialization (y = create) under part B's renamed name e7.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package e7;

public final class p_2 {
    /** read by app/callbacks/ContinuationCallback.java (request tags holder) */
    public Object p;

    public static p_2 y(String typeUrl, Object value, Object keyMaterialType, j7.q1_2 prefixType, Integer idRequirement) { throw new UnsupportedOperationException(); }
}
