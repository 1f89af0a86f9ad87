/*
 * Pairs a PermissionChecker with groups of permission names; the Requirement classes ask it for
 * one grant per group.
 */
package app.permissions;

public final class PermissionRequest {
    public final PermissionChecker permissionChecker;
    public final String[][] permissionGroups;

    public PermissionRequest(PermissionChecker permissionChecker, String[][] permissionGroups) {
        this.permissionChecker = permissionChecker;
        this.permissionGroups = permissionGroups;
    }
}
