// Stand-in (skeleton): library internal kotlin.reflect / jvm.internal under part B's renamed name runtime.ReferenceFunction, reached only from the library cases of part B's merged switch classes; not part of any job.
package runtime;

public class ReferenceFunction {
    /** bound receiver */
    public Object receiver;
    public ReferenceFunction() {}
    public ReferenceFunction(int p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) { this.receiver = p1; }
}
