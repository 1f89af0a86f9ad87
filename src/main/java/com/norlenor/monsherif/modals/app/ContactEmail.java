package com.norlenor.monsherif.modals.app;

/**
 * A contact named in the "contacts" list of the POST /api/emails body. The body is serialized
 * with Gson, so the field names are the JSON keys. The getters also let Kotlin callers assign the
 * values as properties.
 */
public class ContactEmail {

    private String firstname;
    private String lastname;
    private String phone_number;

    public ContactEmail() { }

    public String getFirstname() {

        return firstname;
    }

    public void setFirstname(String firstname) {

        this.firstname = firstname;
    }

    public String getLastname() {

        return lastname;
    }

    public void setLastname(String lastname) {

        this.lastname = lastname;
    }

    public String getPhone_number() {

        return phone_number;
    }

    public void setPhone_number(String phone_number) {

        this.phone_number = phone_number;
    }
}
