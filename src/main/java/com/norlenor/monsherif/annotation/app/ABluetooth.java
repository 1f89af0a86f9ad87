/*
 * Holds four status string constants and a source-only StringDef so lint can restrict a String
 * marked Status to exactly those constants.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ABluetooth {

    public static final String DONE = "";
    public static final String IDLE = "";
    public static final String CANCEL = "";
    public static final String PROCESSING = "";


    @StringDef({
            ABluetooth.DONE,
            ABluetooth.IDLE,
            ABluetooth.CANCEL,
            ABluetooth.PROCESSING
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status { }
}
