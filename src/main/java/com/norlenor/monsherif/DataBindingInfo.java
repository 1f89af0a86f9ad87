/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlenor.monsherif;

public class DataBindingInfo {}
