/*
 * Exception subtype with no members, so it has only the implicit no-argument constructor and
 * carries no message.
 */
package com.norlenor.monsherif.controllers;

public class ExceptionController extends Exception{
}
