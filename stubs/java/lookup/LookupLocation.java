// Stand-in (skeleton): library internal (kotlin-reflect lookup location) under part B's renamed name lookup.LookupLocation, named only by app.support.CommonUtils' library helpers; not part of any job.
package lookup;

public interface LookupLocation {
}
