/*
 * Checks whether the app process holds any of a set of runtime permissions, remembering each
 * permission once it is found granted.
 */
package app.permissions;

import android.content.Context;
import android.os.Process;

import java.util.HashSet;

public final class PermissionChecker {
    public final Context context;
    /**
     * Holds only grants: a permission seen granted is not rechecked for this instance's lifetime,
     * while denied ones are asked again on every call.
     */
    public final HashSet grantedCache = new HashSet();

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean hasAnyPermission(String[] permissions) {
        HashSet collection = this.grantedCache;
        for (String str : permissions) {
            boolean z = false;
            if (str != null) {
                if (collection.contains(str)) {
                    z = true;
                } else {
                    // 0 is PackageManager.PERMISSION_GRANTED. The loop returns on the first grant,
                    // so a later null throws only if no earlier entry was granted; an empty array
                    // gives false.
                    if (this.context.checkPermission(str, Process.myPid(), Process.myUid()) == 0) {
                        z = true;
                    }
                    if (z) {
                        collection.add(str);
                    }
                }
                if (z) {
                    return true;
                }
            } else {
                throw new IllegalArgumentException("permission is null");
            }
        }
        return false;
    }
}
