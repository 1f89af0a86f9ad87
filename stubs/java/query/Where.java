// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name query.Where, reached only from the library cases of part B's merged switch classes; not part of any job.
package query;

public class Where<L, R> {
    public L lhs;
    public Object operator;
    public R rhs;
}
