/*
 * Turns a type string into a newly created Dialog implementation, one new object per call.
 */
package com.norlenor.monsherif.factory;

import com.norlenor.monsherif.factory.dialog.DialogAddFeature;
import com.norlenor.monsherif.factory.dialog.DialogBluetooth;
import com.norlenor.monsherif.factory.dialog.DialogEditFeature;
import com.norlenor.monsherif.factory.dialog.DialogGender;
import com.norlenor.monsherif.factory.dialog.DialogPermission;
import com.norlenor.monsherif.factory.dialog.DialogSherif;
import com.norlenor.monsherif.factory.dialog.DialogStore;
import com.norlenor.monsherif.factory.dialog.DialogStoreApp;
import com.norlenor.monsherif.factory.dialog.DialogUpdateApp;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.ui.contact.dialog.DialogContact;

public class DialogFactory {

    public Dialog getDialog(String TYPE) {
        try{
            // Switching on a null String throws NullPointerException, which the catch turns into a
            // DialogBluetooth. So getDialog(null) returns a DialogBluetooth, not null.
            switch (TYPE) {
                case "DIALOG_BLUETOOTH":
                // Labels are case-sensitive, and some pairs share an object type: "DIALOG_BUTTON"
                // also yields DialogBluetooth, and "DIALOG_LOCATION" yields DialogContact.
                case "DIALOG_BUTTON":
                    return new DialogBluetooth();
                case "DIALOG_CONTACT":
                case "DIALOG_LOCATION":
                    return new DialogContact();
                case "DIALOG_PERMISSION":
                    return new DialogPermission();
                case "ADD_FEATURE":
                    return new DialogAddFeature();
                case "EDIT_FEATURE":
                    return new DialogEditFeature();
                case "GENDER":
                    return new DialogGender();
                case "SHERIF":
                    return new DialogSherif();
                case "STORE":
                    return new DialogStore();
                case "STORE_APP":
                    return new DialogStoreApp();
                case "UPDATE_APP":
                    return new DialogUpdateApp();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
            // Any exception, including one thrown by a dialog constructor, falls back to a
            // Bluetooth dialog.
            return new DialogBluetooth();
        }
        // Reached only for a non-null string that matches no label, for example "store", so
        // callers must check for null.
        return null;
    }

}
