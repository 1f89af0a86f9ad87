/*
 * Receives a contact, a view and a checked flag; ContactCheckListener passes the row checkbox.
 */
package app.contact.ui;

import android.view.View;

import contacts.model.Contact;

public interface OnItemCheckedListener {
    void onItemChecked(Contact contact, View view, boolean checked);
}
