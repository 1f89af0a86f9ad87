/*
 * Screen for requesting a forgotten password, built on BaseForgotPassword, which declares the
 * state it sets and the send logic it calls. onCreate inflates the layout, binds views with
 * ButterKnife and then runs the inherited initManager. A tap on the send button reaches
 * onClickCpbSend through ForgotPasswordActivity_ViewBinding. The handler stores service code 5 in
 * AUTH_SERVICE and the tapped view in mView, then hands off to the inherited clickCpdSend.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseForgotPassword;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class ForgotPasswordActivity extends BaseForgotPassword {

    /* *************************************************************************** */
    // VARIABLES GLOBALES
    // Identifiant
    public static final String TAG = ForgotPasswordActivity.class.getSimpleName();

    /* *************************************************************************** */
    // METHODES LOCALE

    /**
     * Methode qui sert a demarrer cette activity
     *
     * @param activity l'activity appelante
     */
    public static void newInstance(Activity activity) {
        try {
            // Started without extras, so this screen needs no input from the caller, and no custom
            // transition is applied.
            activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /* *************************************************************************** */
    // METHODES DU CYCLE DE VIE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Mise en place de la vue
            setContentView(R.layout.activity_forgot_password);
            // Instanciation du ButterKnife
            ButterKnife.bind(this);
            // Binding happens before initManager, so the bound views are already assigned when the
            // inherited setup runs.
            initManager();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.cpb_send)
    public void onClickCpbSend(View view) {
        try {

            // Both fields are assigned before clickCpdSend so they already hold this click's
            // values when the inherited handler runs.
            AUTH_SERVICE = 5;
            mView = view;
            clickCpdSend(view);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            finish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
