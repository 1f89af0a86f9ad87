// Stand-in (skeleton): library internal datastore protobuf SmallSortedMap entry set under part B's renamed name androidx.datastore.preferences.protobuf.a1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.datastore.preferences.protobuf;

public abstract class a1_2 extends java.util.AbstractSet {
}
