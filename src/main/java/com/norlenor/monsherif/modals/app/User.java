package com.norlenor.monsherif.modals.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.Date;

/**
 * The signed-in account as the server sends it (the data of an ApiResponse) and as the shared
 * preferences keep it. Fields are public: the preference controllers read and write them directly.
 * The server keys are those of ADBUser.
 */
public class User implements Parcelable {

    public int id;
    public String uid;
    public String provider;
    public String firstname;
    public String lastname;
    public String email;
    public String gender;
    public String language;
    public Date birthdate;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("country_name")
    public String countryName;

    @SerializedName("country_code")
    public String countryCode;

    /**
     * Drawable resource id of the country flag, shown as is by the profile screen.
     */
    @SerializedName("country_flag")
    public int countryFlag;

    @SerializedName("dial_code")
    public String dialCode;

    public int calls_credit;
    public int sms_credit;

    public User() { }

    public int getId()
    {
        return id;
    }

    public String getFirstname()
    {
        return firstname;
    }

    public String getLastname()
    {
        return lastname;
    }

    public String getEmail()
    {
        return email;
    }

    public String getGender()
    {
        return gender;
    }

    public String getLanguage()
    {
        return language;
    }

    public Date getBirthdate()
    {
        return birthdate;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    // region PARCELABLE

    /**
     * Parcel constructor
     */
    protected User(Parcel in) {

        super();

        try
        {
            // Read order must mirror writeToParcel.
            this.id = in.readInt();
            this.uid = in.readString();
            this.provider = in.readString();
            this.firstname = in.readString();
            this.lastname = in.readString();
            this.email = in.readString();
            this.gender = in.readString();
            this.language = in.readString();
            // -1 stands for a missing birthdate.
            long time = in.readLong();
            this.birthdate = time == -1L ? null : new Date(time);
            this.phoneNumber = in.readString();
            this.countryName = in.readString();
            this.countryCode = in.readString();
            this.countryFlag = in.readInt();
            this.dialCode = in.readString();
            this.calls_credit = in.readInt();
            this.sms_credit = in.readInt();
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * CREATOR
     */
    public static final Creator<User> CREATOR = new Creator<User>() {

        @Override
        public User createFromParcel(Parcel in) {

            return new User(in);
        }

        @Override
        public User[] newArray(int size) {

            return new User[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        try
        {
            dest.writeInt(id);
            dest.writeString(uid);
            dest.writeString(provider);
            dest.writeString(firstname);
            dest.writeString(lastname);
            dest.writeString(email);
            dest.writeString(gender);
            dest.writeString(language);
            dest.writeLong(birthdate != null ? birthdate.getTime() : -1L);
            dest.writeString(phoneNumber);
            dest.writeString(countryName);
            dest.writeString(countryCode);
            dest.writeInt(countryFlag);
            dest.writeString(dialCode);
            dest.writeInt(calls_credit);
            dest.writeInt(sms_credit);
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    // endregion PARCELABLE
}
