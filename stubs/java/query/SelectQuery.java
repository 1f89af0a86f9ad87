// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name query.SelectQuery, reached only from the library cases of part B's merged switch classes; not part of any job.
package query;

public class SelectQuery {
    public boolean negated;
    public Object where;
    public <T> T execute() { throw new UnsupportedOperationException(); }
    public void setOptions(Object options) { throw new UnsupportedOperationException(); }
}
