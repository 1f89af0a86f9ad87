package com.norlenor.monsherif.utils;

/**
 * Empty marker classes for GPS and Bluetooth being switched on or off. Subscribers tell them apart
 * by type alone.
 */
public class EventBusEvents
{
    public static class EventBusOnGpsEnabled { }
    public static class EventBusOnGpsDisabled { }
    public static class EventBusOnBluetoothEnabled { }
    public static class EventBusOnBluetoothDisabled { }
}
