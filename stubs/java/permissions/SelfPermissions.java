// Stand-in: androidx.core ContextCompat.checkSelfPermission under part B's renamed name permissions.SelfPermissions; hands on to androidx.core.content.ContextCompat.
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SelfPermissions {
    private SelfPermissions() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
