// Stand-in (skeleton): library internal Tink AesCmacKey proto under part B's renamed name app.crypto.proto.AesCmacKeyProto, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

public class AesCmacKeyProto {
    public static AesCmacKeyProto parseFrom(i_2 data, o_2 registry) throws c0_2 { throw new UnsupportedOperationException(); }

    public int getVersion() { throw new UnsupportedOperationException(); }

    public i_2 getKeyValue() { throw new UnsupportedOperationException(); }

    public Params getParams() { throw new UnsupportedOperationException(); }

    /** AesCmacParams */
    public static class Params {
        public int getTagSize() { throw new UnsupportedOperationException(); }
    }
}
