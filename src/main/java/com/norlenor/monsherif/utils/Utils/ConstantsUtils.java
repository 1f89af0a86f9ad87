/*
 * Three flavor name strings, shared as public static fields.
 */
package com.norlenor.monsherif.utils.Utils;

public class ConstantsUtils {
    public static String FLAVOR_NAME_MON_SHERIF = "monsherif";
    public static String FLAVOR_NAME_UNISAT = "unisat";
    public static String FLAVOR_NAME_OZ_BIJOUX = "ozbijoux";
}
