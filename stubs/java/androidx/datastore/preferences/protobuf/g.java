// Stand-in (skeleton): library internal datastore protobuf ByteString under part B's renamed name androidx.datastore.preferences.protobuf.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.datastore.preferences.protobuf;

public abstract class g {

    public abstract int size();

    /** byteAt(index) */
    public abstract byte a(int index);
}
