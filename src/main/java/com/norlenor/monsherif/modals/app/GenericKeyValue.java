/*
 * A string key/value pair that can be passed between Android components as a Parcelable.
 * writeToParcel writes the key and then the value. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two methods must change together. TABLE_NAME
 * gives a table name for the type, which getTableName returns.
 */
package com.norlenor.monsherif.modals.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class GenericKeyValue  implements Parcelable {

    public static final String TABLE_NAME = "generickeyvalue";

    public String key;
    public String value;

    public GenericKeyValue() { }

    public GenericKeyValue(String key, String value)
    {
        try
        {
            this.key = key;
            this.value = value;
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString() {

        // Starts empty, so a failure while building the text still returns a non-null string.
        String data = "";

        try
        {
            data = "GenericKeyValue{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }

        return  data;
    }

    // region PARCELABLE

    /**
     * Parcel constructor
     */
    public GenericKeyValue(Parcel in) {

        super();

        try
        {
            // Reads must follow writeToParcel's order, key then value. Swapping them would
            // exchange the two fields on the receiving side.
            this.key = in.readString();
            this.value = in.readString();
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * getCreator
     */
    public static Creator<GenericKeyValue> getCREATOR() {

        return CREATOR;
    }

    /**
     * CREATOR
     */
    public static final Creator<GenericKeyValue> CREATOR = new Creator<GenericKeyValue>() {

        @Override
        public GenericKeyValue createFromParcel(Parcel in) {

            return new GenericKeyValue(in);
        }

        @Override
        public GenericKeyValue[] newArray(int size) {

            // Allocates an array of nulls of the requested size, as Parcel array reads expect.
            return new GenericKeyValue[size];
        }
    };

    @Override
    public int describeContents() {

        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        try
        {
            // This order defines the layout that the Parcel constructor reads. A null string is
            // written as null and read back as null.
            dest.writeString(key);
            dest.writeString(value);

        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * getTableName
     */
    public static String getTableName()
    {
        return TABLE_NAME;
    }

    // endregion PARCELABLE
}
