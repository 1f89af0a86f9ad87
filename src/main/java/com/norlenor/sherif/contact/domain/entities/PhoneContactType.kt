/*
 * Phone contact kinds, each with a fixed numeric id from 1 to 4.
 */
package com.norlenor.sherif.contact.domain.entities

import androidx.annotation.Keep

@Keep
enum class PhoneContactType(val id: Int) {
    DEFAULT_TYPE(1),
    HOME_TYPE(2),
    MOBILE_TYPE(3),
    WORK_TYPE(4)
}
