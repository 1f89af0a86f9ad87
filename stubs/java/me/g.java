// Stand-in (skeleton): library internal kotlin-reflect calls (by package) under part B's renamed name me.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package me;

public class g {
    public <T> T b() { throw new UnsupportedOperationException(); }
}
