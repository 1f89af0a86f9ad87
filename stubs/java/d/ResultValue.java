// Stand-in (skeleton): library internal activity-result payload holder (value) under part B's renamed name d.ResultValue, reached only from the library cases of part B's merged switch classes; not part of any job.
package d;

public class ResultValue {
    public Object value;
}
