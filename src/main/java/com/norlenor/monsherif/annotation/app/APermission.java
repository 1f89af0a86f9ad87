/*
 * Numbers eleven permission kinds from FINE_LOC at 0 to BLUETOOTH at 10, with a source-only IntDef
 * so ints marked Status can be checked against them.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class APermission {
    /**
     * Values run without gaps from 0 to 10, so a new entry would take 11 and must also be added to
     * the IntDef list below to pass lint.
     */
    public static final int FINE_LOC = 0;
    public static final int COARSE_LOC = 1;
    public static final int CAMERA = 2;
    public static final int READ_EXT_STO = 3;
    public static final int WRITE_EXT_STO = 4;
    public static final int SMS = 5;
    public static final int CALL = 6;
    public static final int AUDIO = 7;
    public static final int ALERT_WINDOW = 8;
    public static final int CONTACT = 9;
    public static final int BLUETOOTH = 10;


    @IntDef({
            APermission.FINE_LOC,
            APermission.COARSE_LOC,
            APermission.CAMERA,
            APermission.READ_EXT_STO,
            APermission.WRITE_EXT_STO,
            APermission.SMS,
            APermission.CALL,
            APermission.AUDIO,
            APermission.ALERT_WINDOW,
            APermission.CONTACT,
            APermission.BLUETOOTH
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status { }
}
