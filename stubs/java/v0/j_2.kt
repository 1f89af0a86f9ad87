// Stand-in (skeleton): library internal DataStore 1.1 InitializerApi under part B's renamed name v0.j_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0

interface j_2<T> {
    /** updateData(transform) */
    suspend fun a(transform: suspend (T) -> T): T
}
