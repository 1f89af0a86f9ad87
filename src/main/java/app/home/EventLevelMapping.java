/*
 * Builds, once at class load, an array indexed by MessageType ordinal that gives five known types
 * the values 1 to 5 for switch dispatch.
 */
package app.home;

import app.notification.MessageType;

public abstract class EventLevelMapping {
    // Maps each message type to its branch number in switch statements.
    public static final int[] $SwitchMap$app$notification$MessageType;

    static {
        // The array is sized from values(), so every ordinal is a valid index, and a type left
        // unset below keeps 0. Each catch lets a constant that is missing at run time be skipped
        // instead of failing class loading.
        int[] mapping = new int[MessageType.values().length];
        try {
            mapping[MessageType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ERROR_TO_HIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$notification$MessageType = mapping;
    }
}
