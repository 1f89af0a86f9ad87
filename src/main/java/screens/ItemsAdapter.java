// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package screens;

public class ItemsAdapter {
    public Object items;
    public ItemsAdapter(Object... args) { }
    public <R> R refresh(Object... args) { throw new UnsupportedOperationException(); }
}
