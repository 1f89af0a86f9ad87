// Stand-in (skeleton): library internal protobuf ByteString (Tink shaded; f = toByteArray) under part B's renamed name com.google.crypto.tink.shaded.protobuf.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.crypto.tink.shaded.protobuf;

public abstract class i_2 {
    public abstract int size();

    public abstract byte[] f();
}
