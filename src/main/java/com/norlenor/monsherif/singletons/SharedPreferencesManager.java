/*
 * Holds one shared SharedPreferencesController and one NSPController, both created from the
 * application context. init must be called with the BaseApplication before the static getters,
 * which read the shared instance directly.
 */
package com.norlenor.monsherif.singletons;

import android.app.Application;

import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherif.controllers.SharedPreferencesController;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.BaseApplication;

public class SharedPreferencesManager extends BaseController {
    private static SharedPreferencesManager mInstance;
    private SharedPreferencesController mSharedPreferencesController;
    private NSPController mNSPController;

    /**
     * Accepts any Application, though init only passes a BaseApplication. A failure in the first
     * controller leaves both fields null.
     */
    public SharedPreferencesManager(final Application pApp) {
        super(pApp.getApplicationContext());
        try {
            mSharedPreferencesController = new SharedPreferencesController(getContext());
            mNSPController = new NSPController(getContext());

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Has no effect when an instance already exists or when pApp is null or not a BaseApplication,
     * so repeated calls keep the first instance.
     */
    public static void init(final Application pApp) {
        try {
            if (mInstance == null) {
                if (null != pApp && pApp instanceof BaseApplication) {
                    mInstance = new SharedPreferencesManager((BaseApplication) pApp);
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Before a successful init, mInstance is null and this throws NullPointerException rather than
     * ExceptionController.
     */
    public static final SharedPreferencesController getSharedPreferencesController() throws ExceptionController {
        return mInstance.mSharedPreferencesController;
    }

    public static final NSPController getNSPController() throws ExceptionController {
        return mInstance.mNSPController;
    }
}
