/*
 * Two checks a requirement answers: permissions granted, and availability.
 */
package app.permissions;

public interface Requirement {
    boolean arePermissionsGranted();

    boolean isAvailable();
}
