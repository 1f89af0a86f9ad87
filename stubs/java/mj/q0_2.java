// Stand-in (skeleton): retrofit2.Response (final in Retrofit) under part B's renamed name mj.q0_2: a = the raw response (z = isSuccessful), b = the body.
package mj;

public class q0_2 {
    public Raw a;
    public Object b;

    /** raw HTTP response: z = isSuccessful */
    public static class Raw {
        public boolean z;
    }
}
