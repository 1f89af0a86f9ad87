// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class q_2 {
    public <T> T ordinal() { throw new UnsupportedOperationException(); }
}
