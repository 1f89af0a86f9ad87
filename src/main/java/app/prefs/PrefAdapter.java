// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.prefs;

public class PrefAdapter {
    public PrefAdapter(Object... args) { }
    public <R> R read(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R write(Object... args) { throw new UnsupportedOperationException(); }
}
