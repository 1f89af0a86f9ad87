/*
 * Shows long-duration Material snackbars anchored to a root view, after hiding the soft keyboard
 * through Helper. The int variants resolve a string resource id through the root view's resources,
 * and the String variant shows its text as given. The two custom variants add a red action button.
 */
package com.norlenor.monsherif.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norlenor.monsherif.helpers.Helper;

public class SnackBarUtils
{
    // Simple message
    public static void simpleMessage(Activity pActivity, View pRootView, int pIdMessage)
    {
        try {
            Helper.hideSoftKeyboard(pActivity, pRootView);

            // An id with no matching string makes getString throw Resources.NotFoundException,
            // which is caught, so no bar appears. The constants in CodeErrorUtils are the kind of
            // id expected here.
            Snackbar snackbar = Snackbar
                    .make(pRootView, pRootView.getResources().getString(pIdMessage), Snackbar.LENGTH_LONG);

            snackbar.getView();
            snackbar.show();
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    // Simple message
    public static void simpleMessage(Activity pActivity, View pRootView, String pMessage) {

        try {
            Helper.hideSoftKeyboard(pActivity, pRootView);

            Snackbar snackbar = Snackbar
                    .make(pRootView, pMessage, Snackbar.LENGTH_LONG);

            snackbar.getView();
            snackbar.show();

        } catch (Exception e) {

            new ExceptionUtils(e);
        }
    }

    // Message with retry action
    public static void customAction(Activity pActivity, View pRootView, int pIdMessage) {


        try {

            Helper.hideSoftKeyboard(pActivity, pRootView);

            // Snackbar shows the action button only when it has both text and a non-null listener,
            // so this listener is what makes RETRY appear. Tapping the button dismisses the bar.
            Snackbar snackbar = Snackbar
                    .make(pRootView,  pRootView.getResources().getString(pIdMessage), Snackbar.LENGTH_LONG)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

            // Colours only the action text; the message keeps its default colour.
            snackbar.setActionTextColor(Color.RED);
            snackbar.getView();
            snackbar.show();

        } catch (Exception e) {

            new ExceptionUtils(e);
        }
    }

    // Info Message
    public static void customActionWithOk(Activity pActivity, View pRootView, int pIdMessage) {

        try {

            Helper.hideSoftKeyboard(pActivity, pRootView);

            // Built the same way as customAction, with the button reading Ok, and again the set
            // listener is what makes that button show.
            Snackbar snackbar = Snackbar
                    .make(pRootView,  pRootView.getResources().getString(pIdMessage), Snackbar.LENGTH_LONG)
                    .setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

            snackbar.setActionTextColor(Color.RED);
            snackbar.getView();
            snackbar.show();

        } catch (Exception e) {

            new ExceptionUtils(e);
        }
    }
}
