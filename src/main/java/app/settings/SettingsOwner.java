// Part B own class (lost in the shrunk build), written from its one use: the owner type that
// app.settings.SettingsHolder stores (nothing builds a SettingsHolder, and no member of the owner is
// read), so a plain type.
package app.settings;

public final class SettingsOwner {
}
