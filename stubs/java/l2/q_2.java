// Stand-in: androidx WorkManagerImpl under part B's renamed name l2.q_2; hands on to androidx.work.impl.WorkManagerImpl.
package l2;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

public final class q_2 {

    private q_2() {
    }

    /** getInstance(context) */
    public static WorkManagerImpl z(Context context) {
        return WorkManagerImpl.getInstance(context);
    }
}
