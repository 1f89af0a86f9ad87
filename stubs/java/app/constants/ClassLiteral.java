// Stand-in (skeleton): library internal kotlin-reflect constant values under part B's renamed name app.constants.ClassLiteral, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.constants;

public class ClassLiteral {
}
