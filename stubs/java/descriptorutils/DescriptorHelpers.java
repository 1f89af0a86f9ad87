// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptorutils.DescriptorHelpers, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptorutils;

public class DescriptorHelpers {
    public static descriptors.CallableDecl unwrap(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T fqNameOf(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T keyOf(Object p0) { throw new UnsupportedOperationException(); }
}
