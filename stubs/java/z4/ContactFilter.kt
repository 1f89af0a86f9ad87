// Stand-in: contacts library filter (field, condition, argument) under part B's renamed name z4.ContactFilter; hands on to a ContactsContract selection (cc.d1_2 passes it to ContentResolver.query).
package z4

class ContactFilter(
    val mapping: ContactFieldMapping,
    val condition: ContactFieldCondition,
    val args: ContactFilterArgs,
    val related: ContactFilter? = null,
    val isText: Boolean = false
) {
    private val bound: Boolean
        get() = isText || args.numberAsString || args.value !is Number

    /** the selection ("column = value"), joined with the related filter's by AND */
    val selection: String
        get() {
            val own = mapping.field.column + " " + condition.operator + " " + (if (bound) "?" else args.value.toString())
            return if (related == null) own else "($own) AND (${related.selection})"
        }

    /** the selection's arguments (only for text values) */
    val selectionArgs: Array<String>
        get() {
            val own = if (bound) arrayOf(args.value.toString()) else arrayOf()
            return if (related == null) own else own + related.selectionArgs
        }

    /** the filter for a query with these options (its fields); the selection is already in ContactsContract form */
    fun normalize(options: Collection<PhoneField>?): ContactFilter = this
}
