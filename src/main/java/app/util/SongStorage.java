// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.util;

public class SongStorage {
    public SongStorage(Object... args) { }
    public static <R> R getSongsDirectory(Object... args) { throw new UnsupportedOperationException(); }
}
