/*
 * Defines the int codes 1, 2 and 3 for simple, double and long actions, and a source-only IntDef
 * so lint can check ints marked Status; the nested copies repeat the same values.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AAction {

    public static final int SIMPLE = 1;
    public static final int DOUBLE = 2;
    public static final int LONG = 3;

    @IntDef({
            AAction.SIMPLE,
            AAction.DOUBLE,
            AAction.LONG
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int SIMPLE = 1;
        int DOUBLE = 2;
        int LONG = 3;
    }
}
