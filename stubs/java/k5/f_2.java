// Stand-in (skeleton): library internal Play services request (written to the parcel of a remote call) under part B's renamed name k5.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k5;

public class f_2 {
}
