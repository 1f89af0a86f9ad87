// Stand-in (skeleton): library internal DataStore 1.1 StorageConnection under part B's renamed name v0.f0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public interface f0_2 {

    void close();
}
