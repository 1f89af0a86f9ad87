/*
 * Adds a picked contact to the selection list held in phoneRef. run posts status 4, then returns
 * if contactRef holds no record. When xg.k_2.q over qc.d_2.D of the record exceeds 1, it opens a
 * ContactDialogFragment whose ContactPhoneCallback later sets number and e-mail and appends the
 * contact. Otherwise it sets them directly, appends the contact to phoneRef's list and posts that
 * list to selectedContacts.
 */
package app.contact.ui;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.y_2;

import ce.r_2;

import com.norlenor.sherif.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.support.CommonUtils;
import contacts.model.Contact;
import dialog.contact.ContactDialogFragment;
import events.Event;

/**
 * Adds the picked contact to the selection; when it has more than one phone number, a dialog lets the user pick one first.
 */
public final class ContactSelectTask implements tc.a_2 {

    /**
     * Current view model storing contact data.
     */
    public final ContactViewModel viewModel;

    /**
     * The current reference to the contact.
     */
    public final r_2 contactRef;

    /**
     * Currently assigned contact.
     */
    public final Contact contact;

    /**
     * Holds the list of selected contacts.
     */
    public final r_2 phoneRef;

    /**
     * Creates a new instance of a contact selection task.
     *
     * @param viewModel  Current view model storing contact data.
     * @param contactRef The current reference to the contact.
     * @param contact    Currently assigned contact.
     * @param phoneRef   Holds the list of selected contacts.
     */
    public ContactSelectTask(ContactViewModel viewModel, r_2 contactRef, Contact contact, r_2 phoneRef) {

        super();
        this.viewModel = viewModel;
        this.contactRef = contactRef;
        this.contact = contact;
        this.phoneRef = phoneRef;

    }

    @Override
    public final void run() {

        // Posted before the null check, so status 4 is set even when nothing is added.
        viewModel.status.g(new Event(4));

        // Without a source record nothing is added and no dialog opens.
        if (contactRef.k == null) {
            return;
        }

        // With more than one entry, the user picks in the dialog instead of the task choosing.
        if (xg.k_2.q(qc.d_2.D((ec.d_2) contactRef.k)) > 1) {

            ContactDialogFragment contactDialogFragment = new ContactDialogFragment();
            r0_2 fragmentManager = viewModel.fragmentManager;

            // The callback gets phoneRef, so the chosen contact lands in the same list the direct
            // path appends to, and the callback posts selectedContacts itself.
            ContactPhoneCallback callback = new ContactPhoneCallback(contact, phoneRef, viewModel);
            HashMap arguments = new HashMap();
            Event event = (Event) viewModel.contactType.d();
            int i;
            Integer value;
            // A missing event or content falls back to type 0.
            if (event != null && (value = (Integer) event.content) != null) {
                i = value;
            } else {
                ContactActionType contactActionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                i = 0;
            }
            // Passed to the dialog as extras: the contact type and the raw record from contactRef.
            arguments.put("CONTACT_TYPE_KEY", i);
            Object obj2 = this.contactRef.k;
            ce.j_2.c(obj2);
            arguments.put("CONTACT_DATA_KEY", obj2);
            final String tag = contactDialogFragment.tag;
            try {
                contactDialogFragment.onContactSelected = callback;
                contactDialogFragment.extras = arguments;
                contactDialogFragment.fragmentManager = new androidx.fragment.app.a_2(fragmentManager);
                // A fragment already registered under the dialog's tag is passed to the
                // transaction's i before g is called with the new dialog under that same tag.
                y_2 existing = fragmentManager.D(tag);
                if (existing != null) {
                    androidx.fragment.app.a_2 fragmentTransaction = contactDialogFragment.fragmentManager;
                    if (fragmentTransaction != null) {
                        fragmentTransaction.i(existing);
                    }
                }
                androidx.fragment.app.a_2 fragmentTransaction = contactDialogFragment.fragmentManager;
                if (fragmentTransaction != null) {
                    // Fields b and c take the fade-in and fade-out animations; d and e are zeroed.
                    fragmentTransaction.b = R.anim.fade_in;
                    fragmentTransaction.c = R.anim.fade_out;
                    fragmentTransaction.d = 0;
                    fragmentTransaction.e = 0;
                }
                if (fragmentTransaction != null) {
                    contactDialogFragment.u0 = false;
                    contactDialogFragment.v0 = true;
                    fragmentTransaction.g(0, contactDialogFragment, tag, 1);
                    contactDialogFragment.t0 = false;
                    contactDialogFragment.p0_3 = fragmentTransaction.e(false, true);
                }
            } catch (Exception e) {
                // If this fails, the exception goes to a_2.y and this task adds no contact.
                io.sentry.config.a_2.y(e);
            }

        } else {

            try {
                ArrayList list = (ArrayList) phoneRef.k;
                Object obj2 = this.contactRef.k;
                ce.j_2.c(obj2);
                Iterator iterator = qc.d_2.D((ec.d_2) obj2).iterator();
                Object found;
                // first phone with a non-empty number that passes the check
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ec.b0_2 phone = (ec.b0_2) found;
                    String number = phone.s;
                    // Empty entries are skipped without running the validity check.
                    if (number == null || number.length() == 0) {
                        continue;
                    }
                    String number2 = phone.s;
                    // Example: for entries whose s is "", then one failing isValidPhoneNumber,
                    // then one passing, the third is taken; if none pass, the loop ends with found
                    // null.
                    if (number2 != null && true == CommonUtils.isValidPhoneNumber(number2)) {
                        break;
                    }
                }
                ec.b0_2 phone = (ec.b0_2) found;
                String str;
                // No valid entry gives an empty number rather than null.
                if (phone == null || (str = phone.s) == null) {
                    str = "";
                }
                contact.setNumber(str);

                Object obj3 = this.contactRef.k;
                ce.j_2.c(obj3);
                // Built from the record's m, mapped, then sorted with aj.v_2(9); the first
                // element's r becomes the e-mail, or null when the list is empty.
                od.k_2 rawContacts = od.m_2.a0(((ec.d_2) obj3).m);
                kc.a_2 mapper = kc.a_2.m;
                xg.g details = new xg.g(rawContacts, mapper, xg.l_2.s);
                aj.v_2 comparator = new aj.v_2(9);
                ArrayList arrayList = xg.k_2.z(details);
                od.q_2.W(arrayList, comparator);
                Iterator iterator2 = arrayList.iterator();
                ec.f_2 detail = (ec.f_2) (!iterator2.hasNext() ? null : iterator2.next());
                contact.setEmail(detail != null ? detail.r : null);
                // No duplicate check here, so the same contact can appear in the list more than
                // once.
                list.add(contact);
                viewModel.selectedContacts.g(new Event(phoneRef.k));
                viewModel.onSelectionChanged();
                return;
            } catch (Exception e) {
                // A failure here, e.g. phoneRef not holding an ArrayList, can leave the number or
                // e-mail already set on the contact without adding it.
                io.sentry.config.a_2.y(e);
            }

        }
    }
}
