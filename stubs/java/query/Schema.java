// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name query.Schema, reached only from the library cases of part B's merged switch classes; not part of any job.
package query;

public class Schema {
    public static Schema table = new Schema();
    public Object idColumn;
}
