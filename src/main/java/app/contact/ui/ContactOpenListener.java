/*
 * Handles a click that leaves the contact screen. For each ContactView registered with the owning
 * ContactViewMvc, it casts the view to ContactActivity, finishes it and starts the next screen
 * chosen from the content of contactViewModel.contactType: 3 opens FeatureCallActivity, 1 opens
 * FeatureSmsActivity, and anything else, including a missing event or content, opens MainActivity.
 * Mode 0 calls saveSelection first; every other mode skips it.
 */
package app.contact.ui;

import android.content.Intent;
import android.view.View;

import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.contact.ContactActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;

import java.util.Set;

import events.Event;

/**
 * Closes the contact screen and opens the call screen (type 3), the SMS screen (type 1) or the main screen.
 * Mode 0 saves the selection first.
 */
public final class ContactOpenListener implements View.OnClickListener {
    /**
     * 0 saves the selection before leaving; any other value leaves without saving.
     */
    public final int mode;

    /**
     * Supplies the listeners iterated on each click.
     */
    public final ContactViewMvc owner;

    public ContactOpenListener(ContactViewMvc owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The cast to ContactActivity is outside the try, so a registered ContactView of
                // another type throws out of onClick.
                for (ContactView contactView : (Set<ContactView>) this.owner.getListeners()) {
                    ContactActivity contactActivity = (ContactActivity) contactView;
                    try {
                        ContactViewModel contactViewModel = contactActivity.contactViewModel;
                        // Runs before finish and the screen switch, so saveSelection has already
                        // run even if starting the next screen fails.
                        contactViewModel.saveSelection();
                        // finish does not end this method; the next activity is still started
                        // below.
                        contactActivity.finish();
                        ContactViewModel contactViewModel2 = contactActivity.contactViewModel;
                        Event event = (Event) contactViewModel2.contactType.d();
                        if (event != null) {
                            Integer type = (Integer) event.content;
                            ContactActionType actionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                            // Example: content 3 opens the call screen, and continue skips the
                            // other checks.
                            if (type != null && type.intValue() == 3) {
                                contactActivity.startActivity(new Intent(contactActivity, FeatureCallActivity.class));
                                continue;
                            }
                        }
                        ContactViewModel contactViewModel3 = contactActivity.contactViewModel;
                        Event event2 = (Event) contactViewModel3.contactType.d();
                        if (event2 != null) {
                            Integer type = (Integer) event2.content;
                            ContactActionType actionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                            // Reached only when content is not 3; content 1 opens the SMS screen.
                            if (type != null && type.intValue() == 1) {
                                contactActivity.startActivity(new Intent(contactActivity, FeatureSmsActivity.class));
                                continue;
                            }
                        }
                        // Fallback for content such as 0 or 2, null content, or no event.
                        contactActivity.startActivity(new Intent(contactActivity, MainActivity.class));
                    } catch (Exception e) {
                        // A failure for one activity goes to a_2.y, and the loop moves on to the
                        // next listener.
                        io.sentry.config.a_2.y(e);
                    }
                }
                return;
            default:
                // Same sequence as mode 0, without saveSelection.
                for (ContactView contactView : (Set<ContactView>) this.owner.getListeners()) {
                    ContactActivity contactActivity = (ContactActivity) contactView;
                    try {
                        contactActivity.finish();
                        ContactViewModel contactViewModel = contactActivity.contactViewModel;
                        Event event = (Event) contactViewModel.contactType.d();
                        if (event != null) {
                            Integer type = (Integer) event.content;
                            ContactActionType actionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                            if (type != null && type.intValue() == 3) {
                                contactActivity.startActivity(new Intent(contactActivity, FeatureCallActivity.class));
                                continue;
                            }
                        }
                        ContactViewModel contactViewModel2 = contactActivity.contactViewModel;
                        Event event2 = (Event) contactViewModel2.contactType.d();
                        if (event2 != null) {
                            Integer type = (Integer) event2.content;
                            ContactActionType actionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                            if (type != null && type.intValue() == 1) {
                                contactActivity.startActivity(new Intent(contactActivity, FeatureSmsActivity.class));
                                continue;
                            }
                        }
                        contactActivity.startActivity(new Intent(contactActivity, MainActivity.class));
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
                return;
        }
    }
}
