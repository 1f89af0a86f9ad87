// Stand-in (skeleton): library internal Sentry SentryLogParameters (origin l) under part B's renamed name a3.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package a3;

public class a_2 {
    /** origin */
    public String l;
}
