// Stand-in: androidx ActivityResultContract (R8-merged contracts, the int picks one) under part B's renamed name androidx.fragment.app.m0_2; hands on to androidx.activity.result.contract.ActivityResultContracts.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Part B uses kind 3 only (the splash screen's permissionLauncher): RequestMultiplePermissions,
 * a guess from that name; the shrunk code does not show the merged kinds.
 */
public class m0_2 extends ActivityResultContract<Object, Object> {

    private final ActivityResultContract contract;

    public m0_2(int kind) {
        if (kind != 3) {
            throw new UnsupportedOperationException("contract kind " + kind);
        }
        this.contract = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
