// Stand-in (skeleton): library internal renamed by R8 under part B's renamed name jc.a_2 (built over an m6.f_2 by app.sentry.SentryAdapter's kind 28 constructor), reached only from the library cases of part B's merged switch classes; not part of any job.
package jc;

public class a_2 {
    public final Object source;

    public a_2(Object source) {
        this.source = source;
    }
}
