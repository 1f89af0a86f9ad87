/*
 * A Requirement that needs one granted permission per configured group and counts as available
 * when either flag is set or location is enabled.
 */
package app.permissions;

public final class PermissionOnlyRequirement implements Requirement {
    public final LocationSettingsChecker locationChecker;
    public final PermissionRequest permissionRules;
    public final boolean forceGranted;
    public final boolean bypassLocation;

    public PermissionOnlyRequirement(LocationSettingsChecker locationSettingsChecker, PermissionRequest permissionRuleSet, boolean alwaysAvailable, boolean locationRequired) {
        this.locationChecker = locationSettingsChecker;
        this.permissionRules = permissionRuleSet;
        this.forceGranted = alwaysAvailable;
        this.bypassLocation = locationRequired;
    }

    @Override // app.permissions.Requirement
    public final boolean arePermissionsGranted() {
        PermissionRequest permissionRequest = this.permissionRules;
        String[][] btGroups = permissionRequest.permissionGroups;
        boolean all = true;
        for (String[] strArr : btGroups) {
            // Evaluates every group even after a failure, since &= does not short-circuit; no
            // groups gives true.
            all &= permissionRequest.permissionChecker.hasAnyPermission(strArr);
        }
        return all;
    }

    @Override // app.permissions.Requirement
    public final boolean isAvailable() {
        // Both flags are checked before the location lookup, so isLocationEnabled runs only when
        // both are false.
        return this.forceGranted || this.bypassLocation || this.locationChecker.isLocationEnabled();
    }
}
