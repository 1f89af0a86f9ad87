// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name query.BinaryCondition, reached only from the library cases of part B's merged switch classes; not part of any job.
package query;

public class BinaryCondition {
    public BinaryCondition() { }
    public BinaryCondition(Object p0, Object p1, Object p2, Object p3) { }
    public <T> T negate() { throw new UnsupportedOperationException(); }
}
