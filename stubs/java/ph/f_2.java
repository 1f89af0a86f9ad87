// Stand-in (skeleton): library internal Nordic kotlin-BLE client services (by package) under part B's renamed name ph.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ph;

public class f_2 {
}
