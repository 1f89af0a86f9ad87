/*
 * Declares two string tags, AINT and ASTRING, each valued as its own name, and a source-only
 * StringDef limiting Strings marked Status to them.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AFragment {

    public static final String AINT = "AINT";
    public static final String ASTRING = "ASTRING";

    @StringDef({
            AFragment.AINT,
            AFragment.ASTRING
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
