// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.util;

public class SongFile {
    public SongFile(Object... args) { }
    public <R> R getFileName(Object... args) { throw new UnsupportedOperationException(); }
}
