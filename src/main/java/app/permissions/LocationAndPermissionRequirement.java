/*
 * A Requirement that needs at least one granted permission in every configured group and, on newer
 * setups, an enabled location service.
 */
package app.permissions;

public final class LocationAndPermissionRequirement implements Requirement {
    public final LocationSettingsChecker locationChecker;
    public final PermissionRequest permissionRules;
    public final int minApi;
    public final int sdkInt;
    public final boolean alwaysEnabled;

    public LocationAndPermissionRequirement(LocationSettingsChecker locationSettingsChecker, PermissionRequest permissionRuleSet, int minApiLevel, int sdkInt, boolean alwaysAvailable) {
        this.locationChecker = locationSettingsChecker;
        this.permissionRules = permissionRuleSet;
        this.minApi = minApiLevel;
        this.sdkInt = sdkInt;
        this.alwaysEnabled = alwaysAvailable;
    }

    /**
     * &= does not short-circuit, so every group is checked even after one fails; no groups gives
     * true, and an empty group gives false.
     */
    @Override // app.permissions.Requirement
    public final boolean arePermissionsGranted() {
        PermissionRequest permissionRequest = this.permissionRules;
        String[][] notificationPermissions = permissionRequest.permissionGroups;
        boolean all = true;
        for (String[] strArr : notificationPermissions) {
            all &= permissionRequest.permissionChecker.hasAnyPermission(strArr);
        }
        return all;
    }

    @Override // app.permissions.Requirement
    public final boolean isAvailable() {
        // && binds before ||: with the flag off, sdkInt 28 and minApi 21 give true without a
        // location lookup, while sdkInt 29 or minApi 23 falls through to isLocationEnabled.
        return this.alwaysEnabled || this.sdkInt < 29 && this.minApi < 23 || this.locationChecker.isLocationEnabled();
    }
}
