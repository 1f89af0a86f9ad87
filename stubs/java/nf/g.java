// Stand-in (skeleton): library internal kotlin-reflect jvm signatures (by package) under part B's renamed name nf.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package nf;

public class g {
}
