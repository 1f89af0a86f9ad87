// Stand-in (skeleton): library internal Play services RemoteCall<client, TaskCompletionSource> (accept) under part B's renamed name x4.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package x4;

public interface h {
    /** accept(client, completionSource) */
    void accept(Object client, Object completionSource);
}
