/*
 * A provider that builds a new Requirement on each get call from four injected providers. The
 * constructor used fixes the mode: the one whose last argument is an lc.b_2 yields a
 * PermissionOnlyRequirement. The one whose last argument is a Supplier yields a
 * LocationAndPermissionRequirement, which also receives the running SDK level.
 */
package app.permissions;

import android.os.Build;


import app.dispatch2.GattSession;

import providers.Provider;

import suppliers.Supplier;

public final class RequirementFactory implements Provider {
    public final int mode;
    public final lc.b_2 locationProvider;
    public final lc.b_2 permissionProvider;
    public final Supplier flagProvider;
    public final lc.b_2 apiProvider;

    public RequirementFactory(GattSession locationProvider, lc.b_2 permissionProvider, Supplier flagProvider, lc.b_2 apiProvider) {
        this.mode = 1;
        this.locationProvider = locationProvider;
        this.permissionProvider = permissionProvider;
        this.flagProvider = flagProvider;
        this.apiProvider = apiProvider;
    }

    @Override // providers.Provider
    public final Object get() {
        // Every provider is queried again on each call, so values are read fresh each time; a
        // provider returning the wrong type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                LocationSettingsChecker locationSettingsChecker = (LocationSettingsChecker) this.locationProvider.get();
                PermissionRequest permissionRequest = (PermissionRequest) this.permissionProvider.get();
                int intValue = ((Integer) this.apiProvider.get()).intValue();
                int i = Build.VERSION.SDK_INT;
                boolean booleanValue = ((Boolean) this.flagProvider.get()).booleanValue();
                return new LocationAndPermissionRequirement(locationSettingsChecker, permissionRequest, intValue, i, booleanValue);
            default:
                // The third constructor argument supplies forceGranted and the fourth
                // bypassLocation, both read as Boolean.
                LocationSettingsChecker locationSettingsChecker2 = (LocationSettingsChecker) this.locationProvider.get();
                PermissionRequest permissionRequest2 = (PermissionRequest) this.permissionProvider.get();
                boolean booleanValue2 = ((Boolean) this.flagProvider.get()).booleanValue();
                boolean booleanValue3 = ((Boolean) this.apiProvider.get()).booleanValue();
                return new PermissionOnlyRequirement(locationSettingsChecker2, permissionRequest2, booleanValue2, booleanValue3);
        }
    }

    /**
     * Arguments are read by position, not by their names: the third is used as the Integer minimum
     * API level and the fourth as the Boolean always-available flag.
     */
    public RequirementFactory(GattSession locationSettingsChecker, lc.b_2 bool, Supplier bool2, Supplier apiLevel) {
        this.mode = 0;
        this.locationProvider = locationSettingsChecker;
        this.permissionProvider = bool;
        this.apiProvider = bool2;
        this.flagProvider = apiLevel;
    }
}
