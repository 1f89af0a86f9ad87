package app.dispatch2;

/**
 * Part B own name (missing from the shrunk build), written from its one use: the provider of the
 * permission groups (String[][], one array per group) that SwitchingDelegate's permission-request
 * kind reads with get() before building an app.permissions.PermissionRequest. No part B code
 * builds one (RequirementFactory, its consumer, has no caller either).
 */
public interface BluetoothHelper extends lc.b_2 {
}
