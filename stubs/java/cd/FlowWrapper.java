// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name cd.FlowWrapper, reached only from the library cases of part B's merged switch classes; not part of any job.
package cd;

public class FlowWrapper {
    public FlowWrapper(Object producer) { throw new UnsupportedOperationException(); } // added by L2b (androidx/activity/d_2.java:114)
}
