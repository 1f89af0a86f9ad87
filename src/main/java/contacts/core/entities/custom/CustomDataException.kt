package contacts.core.entities.custom

import contacts.core.ContactsException

/**
 * Custom data related exceptions inherit from this type.
 */
open class CustomDataException(message: String, cause: Throwable?) : ContactsException(message, cause)
