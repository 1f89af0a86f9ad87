/*
 * Lists string constants for fifteen dialog types and groups them in a StringDef, so lint accepts
 * only these values where Status is applied. Retention SOURCE means the annotation exists only at
 * compile time and is not kept in the built classes.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ADialog {
    public static final String PERMISSION = "DIALOG_PERMISSION";
    public static final String LOCATION = "DIALOG_LOCATION";
    public static final String BLUETOOTH = "DIALOG_BLUETOOTH";
    public static final String BUTTON = "DIALOG_BUTTON";
    public static final String CONTACT = "DIALOG_CONTACT";
    /**
     * From here on the values drop the DIALOG_ prefix, so BATTERY's value is plain BATTERY, and
     * SETTINGSUPDATE maps to SETTINGS_UPDATE with an underscore.
     */
    public static final String BATTERY = "BATTERY";
    public static final String GENDER = "GENDER";
    public static final String SHERIF = "SHERIF";
    public static final String CLOSE = "CLOSE";
    public static final String SETTINGSUPDATE = "SETTINGS_UPDATE";
    public static final String EDIT_FEATURE = "EDIT_FEATURE";
    public static final String ADD_FEATURE = "ADD_FEATURE";
    public static final String UPDATE_APP = "UPDATE_APP";
    public static final String STORE = "STORE";
    public static final String STORE_APP = "STORE_APP";

    @StringDef({
            ADialog.PERMISSION,
            ADialog.LOCATION,
            ADialog.BLUETOOTH,
            ADialog.BUTTON,
            ADialog.CONTACT,
            ADialog.BATTERY,
            ADialog.GENDER,
            ADialog.SHERIF,
            ADialog.CLOSE,
            ADialog.SETTINGSUPDATE,
            ADialog.EDIT_FEATURE,
            ADialog.ADD_FEATURE,
            ADialog.UPDATE_APP,
            ADialog.STORE,
            ADialog.STORE_APP
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
