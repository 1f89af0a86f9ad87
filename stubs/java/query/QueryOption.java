// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name query.QueryOption, reached only from the library cases of part B's merged switch classes; not part of any job.
package query;

public class QueryOption {
    public static Object DEFAULT;
}
