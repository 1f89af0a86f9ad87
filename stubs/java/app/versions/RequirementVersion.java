// Stand-in (skeleton): library internal kotlin-metadata version requirement under part B's renamed name app.versions.RequirementVersion, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.versions;

public class RequirementVersion {
}
