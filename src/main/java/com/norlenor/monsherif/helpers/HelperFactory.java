/*
 * Shows the permission dialog by asking a new DialogFactory for the fixed "DIALOG_PERMISSION" key
 * and passing the fragment manager, refresh callback and params to its show method; errors go to
 * ExceptionUtils.
 */
package com.norlenor.monsherif.helpers;

import androidx.fragment.app.FragmentManager;

import com.norlenor.monsherif.factory.DialogFactory;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class HelperFactory {

    public static void getDialogFactory(FragmentManager fm, RefreshDialog refreshDialog, Object params){
        try {

            new DialogFactory().getDialog("DIALOG_PERMISSION").show(fm, refreshDialog, params);

        } catch (Exception e){
          new ExceptionUtils(e);
        }
    }
}
