/*
 * Checks whether a phone number matches any entry in the device contacts by querying the
 * ContactsContract phone lookup filter through the activity's content resolver and reporting
 * whether a row comes back; any exception is reported through ExceptionUtils and yields false.
 */
package com.norlenor.monsherif.utils

import android.app.Activity
import android.net.Uri
import android.provider.ContactsContract

class ContactUtils {
    companion object {
        fun contactExists(_activity: Activity, number: String?): Boolean {
            try {
                if (number != null) {
                    // Uri.encode keeps characters such as '+' or '#' intact when the number
                    // becomes a path segment of the filter URI.
                    val lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
                    val mPhoneNumberProjection = arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME)
                    val cur = _activity.contentResolver.query(lookupUri, mPhoneNumberProjection, null, null, null)
                    try {
                        // One matching row is enough for true; a null cursor throws at cur!!, the
                        // outer catch reports it and the method falls through to false.
                        if (cur!!.moveToFirst()) {
                            return true
                        }
                    } finally {
                        // Runs for both the early true return and the no-match path, so the cursor
                        // is closed either way.
                        cur?.close()
                    }
                } else {
                    return false
                }
            } catch (exception: Exception) {
                ExceptionUtils(exception)
            }
            return false
        }
    }
}
