/*
 * Integer codes for which contact detail screen to open, with a changeable default that starts as
 * the contact screen.
 */
package com.norlenor.monsherif.modals.app;

public class ContactListClass
{
    public final static int VIEW_CONTACT_ACTIVITY = 0;

    public final static int VIEW_DETAIL_SMS_ACTIVITY = 1;

    public final static int VIEW_DETAIL_VOICE_CALL_ACTIVITY = 8;

    public static int VIEW_DETAIL_DEFAULT_ACTIVITY = VIEW_CONTACT_ACTIVITY;

    public final static int VIEW_DETAIL_CALL_ACTIVITY = 3;
}
