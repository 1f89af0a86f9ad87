// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name proto.JobStateField, reached only from the library cases of part B's merged switch classes; not part of any job.
package proto;

public class JobStateField {
    public java.util.List requirementList;
}
