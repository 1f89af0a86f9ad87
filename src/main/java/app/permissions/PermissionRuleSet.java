/*
 * Same shape as PermissionRequest, a PermissionChecker plus permission-name groups, but the
 * Requirement classes shown here read PermissionRequest.
 */
package app.permissions;

public final class PermissionRuleSet {
    public final PermissionChecker permissionChecker;
    public final String[][] permissionGroups;

    public PermissionRuleSet(PermissionChecker permissionChecker, String[][] permissionGroups) {
        this.permissionChecker = permissionChecker;
        this.permissionGroups = permissionGroups;
    }
}
