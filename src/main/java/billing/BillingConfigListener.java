// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package billing;

public class BillingConfigListener {
    public BillingConfigListener(Object... args) { }
    public <R> R onBillingConfigResponse(Object... args) { throw new UnsupportedOperationException(); }
}
