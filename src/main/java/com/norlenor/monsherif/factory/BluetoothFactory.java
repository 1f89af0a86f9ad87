/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.norlenor.monsherif.factory;

public class BluetoothFactory {

}
