/*
 * Event types for EventBus, nested in a companion; GpsManager posts the new-location and
 * location-name events defined here.
 */
package com.norlenor.monsherifv2.lib

class EventBusMessages
{
    companion object
    {
        class EventBusOnNewLocationFound(newLocation:LocalisationCoordinate)
        class EventBusOnNewLocationNameFound
        class EventBusOnSettingsChanged
        class EventBusOnSkuDetailsSetForCall
        class EventBusOnSkuDetailsSetForSms
        class EventBusOnPopupCloseMessage
    }

}
