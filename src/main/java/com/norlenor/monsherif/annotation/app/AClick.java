/*
 * Defines int codes 1 to 3 for simple, double and long clicks, with a source-retained IntDef so
 * lint flags other ints marked Status.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AClick {

    public static final int SIMPLE = 1;
    public static final int DOUBLE = 2;
    public static final int LONG = 3;

    @IntDef({
            AClick.SIMPLE,
            AClick.DOUBLE,
            AClick.LONG
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
