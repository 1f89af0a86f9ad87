// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name query.Literal, reached only from the library cases of part B's merged switch classes; not part of any job.
package query;

public class Literal {
    public Literal() { }
    public Literal(Object p0, Object p1) { }
}
