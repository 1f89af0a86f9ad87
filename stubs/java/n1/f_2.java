// Stand-in (skeleton): library internal Room 2.7 InvalidationTracker holder under part B's renamed name n1.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public class f_2 {

    /** implementation */
    public Impl b;

    public abstract static class Impl {
        /** refreshInvalidation / stop */
        public abstract void f();
    }
}
