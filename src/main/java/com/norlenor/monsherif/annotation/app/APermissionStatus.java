/*
 * Gives a permission check three outcomes, TRUE 0, FALSE 1 and BLOCKED 2, and makes subclasses
 * store one via setStatus and read it via getStatus, both checked by the Status IntDef; note TRUE
 * is 0, not 1.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class APermissionStatus {

    public static final int TRUE = 0;
    public static final int FALSE = 1;
    public static final int BLOCKED = 2;

    public abstract void setStatus(@Status int status);
    public abstract @Status int getStatus();

    @IntDef({
            APermissionStatus.TRUE,
            APermissionStatus.FALSE,
            APermissionStatus.BLOCKED
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}
}
