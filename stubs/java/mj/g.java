// Stand-in (skeleton): library internal retrofit2 Callback (b = onFailure, f = onResponse) under part B's renamed name mj.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package mj;

public interface g {
    /** onFailure(call, error) */
    default void b(d_2 call, Throwable error) { throw new UnsupportedOperationException(); }

    /** onResponse(call, response) */
    default void f(d_2 call, q0_2 response) { throw new UnsupportedOperationException(); }
}
