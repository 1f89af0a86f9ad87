// Stand-in: contacts library filter argument under part B's renamed name z4.ContactFilterArgs; the value compared in a ContactsContract selection (a number is written into the selection unless numberAsString).
package z4

class ContactFilterArgs(
    val value: Any,
    val numberAsString: Boolean = true
)
