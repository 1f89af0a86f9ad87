// Stand-in: Play services location Priority check (zzae.zza) under part B's renamed name fused.PriorityUtils; the same rule as com.google.android.gms.location.LocationRequest priorities.
package fused;

public final class PriorityUtils {
    private PriorityUtils() {
    }

    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
