/*
 * Forwards user input from FeatureSmsActivity screens to their view model. A text change event
 * saves the typed text as the message, and an item check event refreshes the checked contact. Both
 * paths loop over every activity the ActivityTracker holds and pass
 * FeatureSmsActivity.analyticsScreen as the list type. An activity whose view model was never set
 * throws in its step, and the surrounding catch hands that to io.sentry.config.a_2.y.
 */
package app.calvitor;

import android.view.View;

import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;

import java.util.Set;

import app.contact.ui.OnItemCheckedListener;
import contacts.model.Contact;
import app.ui.textchange.TextViewTextChangeEvent;
import kotlinsupport.NullChecks;
import rxfunctions.Consumer;

public final class FeatureSmsEventListener implements Consumer, OnItemCheckedListener {

    public final ActivityTracker owner;

    public FeatureSmsEventListener(ActivityTracker owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        TextViewTextChangeEvent textViewTextChangeEvent = (TextViewTextChangeEvent) o;
        NullChecks.checkNotNullParameter(textViewTextChangeEvent, "it");
        for (ActivityHandle activityHandle : (Set<ActivityHandle>) owner.getActivities()) {
            // The event text is converted to a String inside the loop, so every tracked activity
            // saves the same content.
            String valueOf = textViewTextChangeEvent.text.toString();
            FeatureSmsActivity featureSmsActivity = (FeatureSmsActivity) activityHandle;
            featureSmsActivity.getClass();
            NullChecks.checkNotNullParameter(valueOf, "message");
            try {
                FeatureSmsViewModel featureSmsViewModel = featureSmsActivity.viewModel;
                if (featureSmsViewModel != null) {
                    featureSmsViewModel.saveMessage(valueOf, FeatureSmsActivity.analyticsScreen);
                } else {
                    // The helper throws for an unset view model, so control goes to the catch
                    // below and only this activity's step is skipped.
                    NullChecks.throwUninitializedPropertyAccessException("featureSMSActivityViewModel");
                    throw null;
                }
            } catch (Exception exception) {
                io.sentry.config.a_2.y(exception);
            }
        }
    }


    @Override
    public void onItemChecked(Contact contact, View view, boolean z) {
        NullChecks.checkNotNullParameter(contact, "contact");
        NullChecks.checkNotNullParameter(view, "view");
        try {
            for (ActivityHandle activityHandle : (Set<ActivityHandle>) owner.getActivities()) {
                FeatureSmsActivity featureSmsActivity = (FeatureSmsActivity) activityHandle;
                featureSmsActivity.getClass();
                try {
                    FeatureSmsViewModel featureSmsViewModel = featureSmsActivity.viewModel;
                    if (featureSmsViewModel != null) {
                        featureSmsViewModel.refreshContact(contact, FeatureSmsActivity.analyticsScreen);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("featureSMSActivityViewModel");
                        throw null;
                    }
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                }
            }
        } catch (Exception exception) {
            io.sentry.config.a_2.y(exception);
        }
    }
}
