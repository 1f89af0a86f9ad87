/*
 * Numbers seven features from 1 (SMS) to 7 (RECORDER), with a source-only IntDef that lists them
 * by their short in-class names so ints marked Status must be one of them.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AFeature {
    public static final int SMS = 1;
    public static final int ALARM = 2;
    public static final int CALL = 3;
    public static final int PHOTO = 4;
    public static final int VIDEO = 5;
    public static final int LOCK = 6;
    public static final int RECORDER = 7;

    @IntDef({SMS, ALARM, CALL, PHOTO, VIDEO, LOCK, RECORDER})

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
