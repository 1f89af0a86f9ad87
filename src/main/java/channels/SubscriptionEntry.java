// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package channels;

public class SubscriptionEntry {
    public callbacks.Callback callback;
    public gattrefs.DescriptorRef descriptor;
    public int instanceId;
    public SubscriptionEntry(Object... args) { }
}
