/*
 * Holds one PassThroughTransformer, created once at class load and shared.
 */
package app.permissions;

import app.bluetooth.PassThroughTransformer;

public abstract class RequirementConstants {
    public static final PassThroughTransformer DEFAULT_CONFIG = new PassThroughTransformer();
}
