package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import app.contact.ui.ContactActionType;
import app.menu.BottomSheetListener;
import app.menu.BottomSheetMenuDialog;

import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.contact.ContactActivity;
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;

/**
 * Listener of the contact-choice bottom sheet (res/menu/bottom_contact_choice). Kind 5 is the
 * call screen's sheet (CallActivityClickListener): "with SIM" opens the phone's contact list,
 * "without SIM" the contact creation form, both for the call contacts list (the same two items as
 * the SMS screen's sheet, app.bluetooth.Dispatcher kind 23). Other item ids are ignored.
 */
public final class MenuClickListener implements BottomSheetListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMenuItemSelected(BottomSheetMenuDialog dialog, MenuItem item) {
        try {
            Activity activity = (Activity) this.target;
            ContactActionType listType = (ContactActionType) FeatureCallActivity.Companion.getVIEW_DETAIL_CALL_ACTIVITY_TAG();
            int itemId = item.getItemId();
            if (itemId == R.id.create_contact_choice_with_sim) {
                activity.startActivity(new Intent(activity, ContactActivity.class)
                        .putExtra(ContactActivity.CONTACT_LIST_TYPE_ID, listType.kind));
            } else if (itemId == R.id.create_contact_choice_without_sim) {
                activity.startActivity(new Intent(activity, ContactCreationActivity.class)
                        .putExtra(ContactCreationActivity.CONTACT_LIST_TYPE_ID, listType.kind));
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public void onSheetDismissed(BottomSheetMenuDialog dialog) {
    }

    @Override
    public void onSheetShown(BottomSheetMenuDialog bottomSheet) {
    }
}
