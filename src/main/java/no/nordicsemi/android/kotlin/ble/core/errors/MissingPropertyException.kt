/*
 * Reports an operation refused because a GATT property is missing, naming that property.
 */
package no.nordicsemi.android.kotlin.ble.core.errors

import gatt.GattProperty

class MissingPropertyException(targetProperty: GattProperty) :
    GattException("Operation cannot be performed because of the missing property: $targetProperty")
