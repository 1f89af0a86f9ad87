/*
 * Holds the string key names for user data, one constant per field, in an abstract class that is
 * never instantiated. The STATUS annotation has source retention, so it is dropped at compile
 * time.
 */
package com.norlenor.monsherif.annotation.dat

abstract class ADBUser {

    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {

        const val ID = "id"
        const val UID = "uid"
        const val FIRSTNAME = "firstname"
        const val LASTNAME = "lastname"
        const val LANGUAGE = "language"
        const val PHONE_NUMBER = "phone_number"
        const val COUNTRY_FLAG = "country_flag"
        const val GENDER = "gender"
        const val BIRTHDATE = "birthdate"
        const val PASSWORD = "password"
        const val SMS_CREDIT = "sms_credit"
        /**
         * This is the same text as the calls_credit property that MainActivity tests for zero.
         */
        const val CALLS_CREDIT = "calls_credit"
        const val EMAIL = "email"
        const val COUNTRY_CODE = "country_code"
        const val COUNTRY_NAME = "country_name"
        const val PROVIDER = "provider"
        const val DIAL_CODE = "dial_code"
        const val USER = "user"
    }
}
