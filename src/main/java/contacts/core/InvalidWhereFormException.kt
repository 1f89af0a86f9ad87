/*
 * Builds a three-line message naming the Where's lhs class, operator and rhs class.
 */
package contacts.core

import query.Where

internal class InvalidWhereFormException(where: Where<*, *>) :
    ContactsException("""
        lhs: ${where.lhs::class.java.simpleName}
        operator: ${where.operator}
        rhs: ${where.rhs::class.java.simpleName}
    """.trimIndent())
