// Stand-in (skeleton): library internal protobuf ExtensionRegistryLite (Tink shaded; a = getEmptyRegistry) under part B's renamed name com.google.crypto.tink.shaded.protobuf.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.crypto.tink.shaded.protobuf;

public class o_2 {
    public static o_2 a() { throw new UnsupportedOperationException(); }
}
