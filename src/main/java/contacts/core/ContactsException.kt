package contacts.core

/**
 * A generic exception thrown by one of Contacts SDK's function, if an exception can't be
 * thrown in a more specific way.
 */
open class ContactsException : RuntimeException {

    /**
     * Delegates to the two-argument constructor with no cause.
     */
    public constructor(message: String) : this(message, null)

    /**
     * The cause may be null.
     */
    public constructor(message: String, cause: Throwable?) : super(message, cause)
}
