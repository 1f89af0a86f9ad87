// Stand-in (skeleton): library internal kotlin stdlib / kotlin-metadata under part B's renamed name app.core.RequirementLevel, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.core;

public class RequirementLevel {
}
