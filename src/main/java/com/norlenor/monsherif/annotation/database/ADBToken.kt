/*
 * Key names for token records. Unlike the other keys, ACCESS and TYPE hold access_token and
 * token_type, so the constant name differs from the key text.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBToken {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val TOKEN = "token"
        const val UID = "uid"
        const val CLIENT = "client"
        const val USER_ID = "user_id"
        const val ACCESS = "access_token"
        const val TYPE = "token_type"
        const val EXPIRY = "expiry"

    }
}
