// Stand-in (skeleton): library internal (kotlin-reflect incremental-compilation lookup tracker) under part B's renamed name lookup.LookupTracker, named only by app.support.CommonUtils' library helpers; not part of any job.
package lookup;

public interface LookupTracker {
}
