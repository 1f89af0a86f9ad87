// Stand-in (skeleton): library internal (R8-merged holder: a timeout in ms and its scheduler's owner) under part B's renamed name com.google.crypto.tink.shaded.protobuf.d_2, reached only from the library cases of part B's merged switch classes (app/preferences/ResultMapper kind 3); not part of any job.
package com.google.crypto.tink.shaded.protobuf;

public class d_2 {
    /** timeout (ms) */
    public long l;
    /** holder of the scheduler */
    public Object m;
}
