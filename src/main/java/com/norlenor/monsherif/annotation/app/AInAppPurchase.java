/*
 * Declares int codes 1 for packages and 2 for transaction, and a source-only IntDef so lint checks
 * ints marked Status against them.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AInAppPurchase {

    public static final int PACKAGES = 1;
    public static final int TRANSACTION = 2;

    @IntDef({
            AInAppPurchase.PACKAGES,
            AInAppPurchase.TRANSACTION
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
