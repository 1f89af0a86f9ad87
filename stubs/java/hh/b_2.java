// Stand-in (skeleton): library internal Sentry scope callback (new propagation context) under part B's renamed name hh.b_2 (built by app.sentry.SentryAdapter's logger case and given to the scope), reached only from the library cases of part B's merged switch classes; not part of any job.
package hh;

public class b_2 {
    public final Object scope;
    public final int kind;
    public final Object options;

    public b_2(Object scope, int kind, Object options) {
        this.scope = scope;
        this.kind = kind;
        this.options = options;
    }
}
