/*
 * Checks whether Bluetooth and location are on and, when they are off, opens the system screen
 * that lets the user turn them on. The constructor fetches both managers once, and the Bluetooth
 * methods re-read the adapter into the public mBluetoothAdapter field on each call. Failures go to
 * ExceptionUtils instead of the caller, who sees false or no prompt.
 */
package com.norlenor.monsherif.controllers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class SystemServiceController extends BaseController {

    public BluetoothManager mBluetoothManager;
    public BluetoothAdapter mBluetoothAdapter;

    public LocationManager mLocationManager;


    /**
     * SystemServiceController Constructor
     * @param context
     */
    public SystemServiceController(Context context) {
        super(context);
        try {
            // Both lookups share one try block, so if the first one throws, mBluetoothManager
            // stays null and later Bluetooth calls fail inside their own catch.
            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            mBluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    /**
     * isBluetoothEnabled
     * @return Boolean
     */
    public boolean isBluetoothEnabled() {
        boolean isBluetoothEnabled = false;
        try{
            mBluetoothAdapter= mBluetoothManager.getAdapter();
            // This is false when there is no adapter or it is off. It is also false when
            // mBluetoothManager is null, because that exception is caught and the initial false is
            // kept.
            isBluetoothEnabled = (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return isBluetoothEnabled;
    }

    /**
     * getBluetoothEnabled
     */
    public void getBluetoothEnabled() {
        try {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
            // A null adapter throws here and the exception is caught, so no prompt is shown when
            // getAdapter finds no adapter.
            if (!mBluetoothAdapter.isEnabled()) {
                // Permet d'ouvrir les réglages
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // FLAG_ACTIVITY_NEW_TASK lets the request start from a Context that is not an
                // Activity.
                enableBluetooth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(enableBluetooth);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * isLocationEnabled
     * @return Boolean
     */
    public boolean isLocationEnabled() throws Settings.SettingNotFoundException {
        boolean isLocationEnabled = false;
        try{
            // The declared SettingNotFoundException never reaches the caller, because it and every
            // other exception are caught here, so a missing setting returns false.
            isLocationEnabled = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return isLocationEnabled;
    }

    /**
     * getLocationEnabled
     */
    public void getLocationEnabled() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The default is 0, which equals LOCATION_MODE_OFF, so a missing setting counts as
                // off and the settings screen opens.
                int locationMode = 0;
                try {
                    locationMode = Settings.Secure.getInt(getContext().getContentResolver(),
                            Settings.Secure.LOCATION_MODE);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                boolean isLocationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
                if (!isLocationEnabled) {
                    //Permet d'ouvrir les réglages
                    Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(gpsOptionsIntent);
                }
            } else {
                String locationProviders = Settings.Secure.getString(getContext().getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                // The setting lists the enabled providers as text. Null or empty means none, while
                // a value such as "gps" counts as enabled.
                boolean isLocationEnabled = !TextUtils.isEmpty(locationProviders);
                if (!isLocationEnabled) {
                    Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(gpsOptionsIntent);
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

}
