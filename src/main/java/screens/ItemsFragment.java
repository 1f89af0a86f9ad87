// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package screens;

public class ItemsFragment {
    public screens.ItemsAdapter adapter;
    public app.dispatch2.SwitchingDelegate mDialogsManager;
    public ItemsFragment(Object... args) { }
}
