/*
 * Key names for voice-call contact options: paired checked flags for email and SMS, plus email
 * kind, title and body and the SMS message text.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBContactVoiceCall {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val EMAIL_CHECKED = "email_checked"
        const val EMAIL_KIND = "email_kind"
        const val SMS_CHECKED = "sms_checked"
        const val SMS_MESSAGE = "sms_message"
        const val EMAIL_TITLE = "email_title"
        const val EMAIL_BODY = "email_body"
        const val CONTACT_VOICE_CALL = "contact_voice_call"

    }
}
