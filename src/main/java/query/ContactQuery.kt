// Part B own helper (missing from the shrunk build), written from its one use (ContactDialogFragment):
// a device contact's phone numbers, as Contacts Reboot's phoneList(); hands on to qc.d_2.D.
package query

object ContactQuery {
    @JvmStatic
    fun phones(contact: ec.d_2): Sequence<ec.b0_2> = qc.d_2.D(contact).map { it as ec.b0_2 }
}
