/*
 * Maps an integer request code to one Android permission and either reports its state or asks the
 * user for it at runtime. checkPermissions stores the code and dialog flag in static fields, and
 * switchPermissions turns the code into mPermission. The chosen access method then checks it
 * through isGranted and may call requestPermissions with that same code, so the activity's result
 * callback receives the code that was passed in. Results are 0 for granted, 1 for requested and 2
 * for rationale needed.
 */
package com.norlenor.monsherif.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsUtils
{
    public static final String TAG = PermissionsUtils.class.getSimpleName();

    /**
     * Static state shared by every caller and overwritten on each checkPermissions call.
     */
    private static boolean mEnableDialog;
    private static int mRequestCode;
    private static String mPermission;


    // Check Permission to access
    public static int checkPermissions(Activity pActivity, int pRequestCode, boolean pEnableDialog) {
        int yCheckPermission = 0;
        try {

            mEnableDialog = pEnableDialog;
            mRequestCode = pRequestCode;
            // Must follow the assignment of mRequestCode, since switchPermissions takes no
            // argument and reads that field.
            switchPermissions();

            if (mEnableDialog) {
                // With the dialog flag set, the request is made even when a rationale should be
                // shown, so 2 is not returned on this path. For example,
                // checkPermissions(activity, 2, true) for an ungranted camera permission requests
                // CAMERA with code 2 and returns 1.
                yCheckPermission = accessToPermissionsReload(pActivity, mPermission, pRequestCode);
            }
            else {
                // Without the flag, a permission that needs a rationale returns 2 and no request
                // is made, leaving the explanation to the caller.
                yCheckPermission = accessToPermissions(pActivity, mPermission, pRequestCode);
            }
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }

        return yCheckPermission;
    }


    // Map the request code to the permission to check
    public static void switchPermissions()
    {
        try {
            switch (mRequestCode)
            {

                case 0 :
                    mPermission = Manifest.permission.ACCESS_FINE_LOCATION;
                    break;

                case 1 :
                    mPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
                    break;

                case 2 :
                    mPermission = Manifest.permission.CAMERA;
                    break;

                case 3 :
                    mPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
                    break;

                case 4 :
                    mPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    break;

                case 5 :
                    mPermission = Manifest.permission.SEND_SMS;
                    break;

                case 6 :
                    mPermission = Manifest.permission.CALL_PHONE;
                    break;

                case 7 :
                    mPermission = Manifest.permission.RECORD_AUDIO;
                    break;

                case 8 :
                    mPermission = Manifest.permission.SYSTEM_ALERT_WINDOW;
                    break;

                case 9 :
                    mPermission = Manifest.permission.READ_CONTACTS;
                    break;

                case 10 :
                    mPermission = Manifest.permission.BLUETOOTH;
                    break;

                // Any other code leaves mPermission as it was, so the previous call's permission
                // is checked again, or null on the first call.
                default:
                    break;
            }
        }
        catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    // Test permission for User: 0 granted, 1 permission requested, 2 explanation to show
    public static int accessToPermissions(Activity pActivity, String pPermission, int pRequestCode)
    {
        int yAction = 0;

        try {
            if (!isGranted(pActivity, pPermission))
            {
                // Permission is not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(pActivity, pPermission)) {
                    // Show an explanation
                    yAction = 2;
                }
                else {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(pActivity, new String[]{pPermission}, pRequestCode);
                    // The user's answer arrives later in the activity's permission callback, so 1
                    // only means the dialog was requested.
                    yAction = 1;
                }
            }
        }
        catch (Exception e){
            // Any exception is reported and returned as 0.
            new ExceptionUtils(e);
            yAction = 0;
        }

        return yAction;
    }

    // Test permission for User: 0 granted, 1 permission requested
    public static int accessToPermissionsReload(Activity pActivity, String pPermission, int pRequestCode) {
        // Starts at 1 and drops to 0 only when the permission is granted or an exception is
        // caught.
        int yAction = 1;

        try {
            if (!isGranted(pActivity, pPermission)) {
                // Permission is not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(pActivity, pPermission)) {
                    // Both branches make the same request, so whether a rationale applies does not
                    // change the result here.
                    ActivityCompat.requestPermissions(pActivity, new String[]{pPermission}, pRequestCode);
                }
                else {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(pActivity, new String[]{pPermission}, pRequestCode);
                }
            }
            else {
                yAction = 0;
            }
        }
        catch (Exception e){
            new ExceptionUtils(e);
            yAction = 0;
        }

        return yAction;
    }

    // The overlay permission is granted in system settings, not by a runtime request
    private static boolean isGranted(Activity pActivity, String pPermission) {
        // Below API 23, the overlay permission falls through to the ordinary checkSelfPermission
        // test.
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(pPermission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(pActivity);
        }
        return ContextCompat.checkSelfPermission(pActivity, pPermission) == PackageManager.PERMISSION_GRANTED;
    }
}
