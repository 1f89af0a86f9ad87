// Stand-in (skeleton): library internal protobuf InvalidProtocolBufferException (Tink shaded) under part B's renamed name com.google.crypto.tink.shaded.protobuf.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.crypto.tink.shaded.protobuf;

public class c0_2 extends java.io.IOException {
    public c0_2(String message) { super(message); }
}
