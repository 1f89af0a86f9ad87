/*
 * Reports a click on a contact row's checkbox to the row's OnItemCheckedListener. At click time it
 * reads the contact, the checkbox and the listener from the owning ContactViewHolder, so whatever
 * the holder was last bound to is what gets reported. Every branch of the switch runs the same
 * steps, so index does not change the result.
 */
package app.contact.ui;

import android.view.View;
import android.widget.CompoundButton;

import contacts.model.Contact;
import io.sentry.config.a_2;

/**
 * Forwards clicks on the checkbox of a contact item to the item listener.
 */
public final class ContactCheckListener implements View.OnClickListener {

    /**
     * Variant of this listener.
     */
    public final int index;

    /**
     * Holder whose checkbox is listened to.
     */
    public final ContactViewHolder owner;

    /**
     * Creates a new instance of listener.
     *
     * @param holder Holder whose checkbox is listened to.
     * @param index  Variant of this listener.
     */
    public ContactCheckListener(ContactViewHolder holder, int index) {
        super();
        this.index = index;
        this.owner = holder;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1 and 2 and the default are identical, so any index value, negative ones
        // included, does the same check and forward.
        switch (index) {
            case 0:
                try {
                    ContactViewHolder holder = owner;
                    CompoundButton checkBox;

                    // Read on each click rather than stored at construction, so a holder rebound
                    // to another contact reports the new one.
                    Contact contact = holder.contact;
                    checkBox = holder.checkBox;

                    // A holder with no contact or no checkbox drops the click without calling the
                    // listener.
                    if (contact == null) {
                        return;
                    } else if (checkBox == null) {
                        return;
                    }

                    try {
                        OnItemCheckedListener onItemCheckedListener = holder.listener;
                        // A null listener also drops the click.
                        if (onItemCheckedListener != null) {
                            // The last argument is the checkbox state after the click, e.g. true
                            // when this click has just ticked it.
                            onItemCheckedListener.onItemChecked(contact, checkBox, true == checkBox.isChecked());
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by the listener stop here and never reach the view's
                        // click dispatch.
                        a_2.y(e);
                    }

                } catch (Exception e) {
                    // The outer catch covers reading the holder itself, e.g. a null owner.
                    a_2.y(e);
                }
                return;

            case 1:
                try {
                    ContactViewHolder holder = owner;
                    CompoundButton checkBox;

                    Contact contact = holder.contact;
                    checkBox = holder.checkBox;

                    if (contact == null) {
                        return;
                    } else if (checkBox == null) {
                        return;
                    }

                    try {
                        OnItemCheckedListener onItemCheckedListener = holder.listener;
                        if (onItemCheckedListener != null) {
                            onItemCheckedListener.onItemChecked(contact, checkBox, true == checkBox.isChecked());
                        }
                    } catch (Exception e) {
                        a_2.y(e);
                    }

                } catch (Exception e) {
                    a_2.y(e);
                }
                return;

            case 2:
                try {
                    ContactViewHolder holder = owner;
                    CompoundButton checkBox;

                    Contact contact = holder.contact;
                    checkBox = holder.checkBox;

                    if (contact == null) {
                        return;
                    } else if (checkBox == null) {
                        return;
                    }

                    try {
                        OnItemCheckedListener onItemCheckedListener = holder.listener;
                        if (onItemCheckedListener != null) {
                            onItemCheckedListener.onItemChecked(contact, checkBox, true == checkBox.isChecked());
                        }
                    } catch (Exception e) {
                        a_2.y(e);
                    }

                } catch (Exception e) {
                    a_2.y(e);
                }
                return;

            // Any index other than 0, 1 or 2 lands here and runs the same steps.
            default:
                try {
                    ContactViewHolder holder = owner;
                    CompoundButton checkBox;

                    Contact contact = holder.contact;
                    checkBox = holder.checkBox;

                    if (contact == null) {
                        return;
                    } else if (checkBox == null) {
                        return;
                    }

                    try {
                        OnItemCheckedListener onItemCheckedListener = holder.listener;
                        if (onItemCheckedListener != null) {
                            onItemCheckedListener.onItemChecked(contact, checkBox, true == checkBox.isChecked());
                        }
                    } catch (Exception e) {
                        a_2.y(e);
                    }

                } catch (Exception e) {
                    a_2.y(e);
                }
                return;
        }
    }
}
