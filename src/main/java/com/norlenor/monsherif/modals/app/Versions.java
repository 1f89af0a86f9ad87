/*
 * Pairs the version information for the iOS and Android platforms, each held as a VersionType. The
 * pair can be passed between Android components as a Parcelable. writeToParcel writes ios and then
 * android as nested parcelables. The protected Parcel constructor, reached through CREATOR, reads
 * them back in that order using VersionType's class loader.
 */
package com.norlenor.monsherif.modals.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class Versions implements Parcelable {

    private VersionType ios;
    private VersionType android;

    public Versions(VersionType ios, VersionType android)
    {
        try
        {
            this.ios = ios;
            this.android = android;
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    public VersionType getIos()
    {
        return ios;
    }

    public void setIos(VersionType ios)
    {
        this.ios = ios;
    }

    public VersionType getAndroid()
    {
        return android;
    }

    public void setAndroid(VersionType android)
    {
        this.android = android;
    }

    @Override
    public String toString() {

        String data = "";

        try
        {
            // Each nested value is printed through VersionType's own toString.
            data = "Versions{" +
                    "ios=" + ios +
                    ", android=" + android +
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
    protected Versions(Parcel in) {

        super();

        try
        {
            // The class loader lets the Parcel create VersionType objects while reading. The read
            // order must match writeToParcel, with ios first.
            this.ios = in.readParcelable(VersionType.class.getClassLoader());
            this.android = in.readParcelable(VersionType.class.getClassLoader());

        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * getCreator
     */
    public static Parcelable.Creator<Versions> getCREATOR() {

        return CREATOR;
    }

    /**
     * CREATOR
     */
    public static final Creator<Versions> CREATOR = new Creator<Versions>() {

        @Override
        public Versions createFromParcel(Parcel in) {

            return new Versions(in);
        }

        @Override
        public Versions[] newArray(int size) {

            return new Versions[size];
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
            // writeParcelable records each value's class name, so a null field comes back as null
            // and the reader can rebuild the exact type.
            dest.writeParcelable(ios, flags);
            dest.writeParcelable(android, flags);

        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    // endregion PARCELABLE
}
