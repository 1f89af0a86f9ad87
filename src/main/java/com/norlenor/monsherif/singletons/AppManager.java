/*
 * Creates the twelve controllers below from the application context and hands them out through one
 * lazily created shared instance. getInstance must first be called with the BaseApplication. Its
 * constructor then builds every controller in a fixed order, and the getters afterwards read the
 * controllers stored on that shared instance. A controller whose construction failed, or that
 * comes after one that failed, stays null.
 */
package com.norlenor.monsherif.singletons;

import android.app.Application;

import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.controllers.AuthRetrofitController;
import com.norlenor.monsherif.controllers.CallRetrofitController;
import com.norlenor.monsherif.controllers.DeviceAdminController;
import com.norlenor.monsherif.controllers.EmailRetrofitController;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.controllers.InAppPurchaseRetrofitController;
import com.norlenor.monsherif.controllers.MediaRecorderController;
import com.norlenor.monsherif.controllers.MusicController;
import com.norlenor.monsherif.controllers.PictureController;
import com.norlenor.monsherif.controllers.ProfileRetrofitController;
import com.norlenor.monsherif.controllers.SettingsRetrofitController;
import com.norlenor.monsherif.controllers.SmsRetrofitController;
import com.norlenor.monsherif.controllers.SystemServiceController;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.BaseApplication;

public class AppManager extends BaseController
{
    /**
     * Set by the first getInstance call that receives a BaseApplication. It is null until then and
     * is not reassigned once set.
     */
    private static AppManager           mInstance;

    /**
     * Each controller field is assigned once in the constructor and stays null if its own
     * constructor or an earlier one in the sequence threw.
     */
    protected AuthRetrofitController            mAuthRetrofitController;
    protected SmsRetrofitController             mSmsRetrofitController;
    protected ProfileRetrofitController         mProfileRetrofitController;
    protected SettingsRetrofitController        mSettingsRetrofitController;
    protected SystemServiceController           mSystemServiceController;
    protected MusicController                   mMusicController;
    protected DeviceAdminController             mDeviceAdminController;
    protected MediaRecorderController           mMediaRecorderController;
    protected PictureController                 mPictureController;
    protected CallRetrofitController            mCallRetrofitController;
    protected EmailRetrofitController           mEmailRetrofitController;
    protected InAppPurchaseRetrofitController   mInAppPurchaseRetrofitController;

    /**
     * Public, so an AppManager can also be built directly. Such an object gets its own
     * controllers, but its getters still read the shared instance's fields.
     */
    public AppManager(final BaseApplication pApp)
    {
        // The application context is passed up rather than pApp itself, so the controllers hold
        // the process-wide context. A null pApp throws here, outside the try, so that exception
        // reaches the caller.
        super(pApp.getApplicationContext());
        // If one constructor throws, ExceptionUtils receives the exception and every later field
        // stays null. For example, a failing MusicController leaves it and the six controllers
        // after it null.
        try {
            mAuthRetrofitController = new AuthRetrofitController(getContext());
            mSmsRetrofitController = new SmsRetrofitController(getContext());
            mProfileRetrofitController = new ProfileRetrofitController(getContext());
            mSettingsRetrofitController = new SettingsRetrofitController(getContext());
            mSystemServiceController = new SystemServiceController(getContext());
            mMusicController = new MusicController(getContext());
            mDeviceAdminController = new DeviceAdminController(getContext());
            mMediaRecorderController = new MediaRecorderController(getContext());
            mPictureController = new PictureController(getContext());
            mCallRetrofitController = new CallRetrofitController(getContext());
            mEmailRetrofitController = new EmailRetrofitController(getContext());
            mInAppPurchaseRetrofitController = new InAppPurchaseRetrofitController(getContext());
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    /**
     * Creates the instance only when none exists and pApp is a BaseApplication. Before creation, a
     * null or other Application type returns null. After creation the argument is ignored and the
     * same object is returned.
     */
    public static AppManager getInstance(final Application pApp)
    {
        try {
            if (mInstance == null) {
                if (null != pApp && pApp instanceof BaseApplication) {
                    mInstance = new AppManager((BaseApplication) pApp);
                }
            }
        }
        catch (Exception e){
            // A failure while constructing is reported and leaves mInstance null, so the next call
            // tries again.
            new ExceptionUtils(e);
        }
        return mInstance;
    }

    /**
     * Each getter reads from mInstance, not from this object, so getInstance must have created the
     * shared instance first. Otherwise mInstance is null and the call throws NullPointerException.
     * These bodies only return a field and do not themselves throw ExceptionController.
     */
    public final AuthRetrofitController         getAuthRetrofitController() throws ExceptionController { return mInstance.mAuthRetrofitController; }
    public final SmsRetrofitController          getSmsRetrofitController() throws ExceptionController { return mInstance.mSmsRetrofitController; }
    public final ProfileRetrofitController      getProfileRetrofitController() throws ExceptionController { return mInstance.mProfileRetrofitController; }
    public final SettingsRetrofitController     getSettingsRetrofitController() throws ExceptionController { return mInstance.mSettingsRetrofitController; }
    public final SystemServiceController        getSystemServiceController() throws ExceptionController { return mInstance.mSystemServiceController; }
    public final MusicController                getMusicController() throws ExceptionController { return mInstance.mMusicController; }
    public final DeviceAdminController          getDeviceAdminController() throws ExceptionController { return mInstance.mDeviceAdminController; }
    public final MediaRecorderController        getMediaRecorderController() throws ExceptionController { return mInstance.mMediaRecorderController; }
    public final PictureController              getPictureController() throws ExceptionController { return mInstance.mPictureController; }
    public final CallRetrofitController         getCallRetrofitController() throws ExceptionController { return mInstance.mCallRetrofitController; }
    public final EmailRetrofitController        getEmailRetrofitController() throws ExceptionController { return mInstance.mEmailRetrofitController; }
    public final InAppPurchaseRetrofitController getInAppPurchaseRetrofitController() throws ExceptionController { return mInstance.mInAppPurchaseRetrofitController; }

}
