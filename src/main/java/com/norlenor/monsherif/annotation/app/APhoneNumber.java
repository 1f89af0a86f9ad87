/*
 * Defines seven string keys, each valued as its own name: country code, flag and name, phone
 * number, user id, dial code and UPDATE, grouped by a source-only StringDef for lint checks.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class APhoneNumber {

    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_FLAG = "COUNTRY_FLAG";
    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String USER_ID = "USER_ID";
    public static final String DIAL_CODE = "DIAL_CODE";
    public static final String UPDATE = "UPDATE";

    @StringDef({
            APhoneNumber.COUNTRY_CODE,
            APhoneNumber.COUNTRY_FLAG,
            APhoneNumber.COUNTRY_NAME,
            APhoneNumber.PHONE_NUMBER,
            APhoneNumber.USER_ID,
            APhoneNumber.DIAL_CODE,
            APhoneNumber.UPDATE
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
