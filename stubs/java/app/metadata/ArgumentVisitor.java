// Stand-in (skeleton): library internal kotlinx-metadata visitors under part B's renamed name app.metadata.ArgumentVisitor, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.metadata;

public interface ArgumentVisitor {
}
