/*
 * A Requirement with no conditions: both the permission check and the availability check always
 * return true.
 */
package app.permissions;

public final class AlwaysSatisfiedRequirement implements Requirement {
    @Override // app.permissions.Requirement
    public final boolean arePermissionsGranted() {
        return true;
    }

    @Override // app.permissions.Requirement
    public final boolean isAvailable() {
        return true;
    }
}
