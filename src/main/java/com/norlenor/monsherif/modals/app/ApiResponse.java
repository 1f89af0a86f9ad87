/*
 * Generic holder whose payload arrives in either a data or a user field.
 */
package com.norlenor.monsherif.modals.app;

public class ApiResponse<T> {

    public T data;
    public T user;
}
