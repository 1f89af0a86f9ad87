// Stand-in (skeleton): library internal kotlinx-metadata visitors under part B's renamed name app.metadata.ArgumentVisitor, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.metadata;

public interface ArgumentVisitor {
    default void commitPending() { throw new UnsupportedOperationException(); }
    default void putValue(app.names.Identifier content, Object value) { throw new UnsupportedOperationException(); }
    default app.metadata.ArrayArgumentVisitor findEntry(app.names.Identifier segmentArrayLike) { throw new UnsupportedOperationException(); }
    default app.metadata.ArgumentVisitor openChild(app.names.ClassId classId, app.names.Identifier segmentArrayLike) { throw new UnsupportedOperationException(); }
    default void addSegment(app.names.Identifier segmentArrayLike, app.constants.ClassLiteral segment) { throw new UnsupportedOperationException(); }
    default void moveEntry(app.names.Identifier segmentArrayLike, app.names.ClassId overload, app.names.Identifier segmentArrayLike2) { throw new UnsupportedOperationException(); }
}
