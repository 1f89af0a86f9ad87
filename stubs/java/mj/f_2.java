// Stand-in (skeleton): library internal retrofit2 CallAdapter (getGenericType = responseType, wrapExecutor = adapt) under part B's renamed name mj.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mj;

public interface f_2 {
    /** responseType() */
    default java.lang.reflect.Type getGenericType() { throw new UnsupportedOperationException(); }

    /** adapt(call) */
    default Object wrapExecutor(z_2 call) { throw new UnsupportedOperationException(); }
}
