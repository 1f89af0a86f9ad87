// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name app.view.bind.VersionLevel, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.view.bind;

public class VersionLevel {
}
