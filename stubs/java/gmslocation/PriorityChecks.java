// Stand-in: Play services location Priority check under part B's renamed name gmslocation.PriorityChecks (another name of fused.PriorityUtils).
package gmslocation;

public final class PriorityChecks {
    private PriorityChecks() {
    }

    public static void validate(int priority) {
        fused.PriorityUtils.checkPriority(priority);
    }
}
