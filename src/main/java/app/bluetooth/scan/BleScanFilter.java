/*
 * Describes one Bluetooth LE scan filter as public final fields: device name, address, service and
 * solicited UUIDs each with an optional mask, service data keyed by a UUID, and manufacturer data
 * keyed by an id, both with optional masks. The static helpers matchesData and matchesUuid test a
 * filter value against a value taken from an advertisement, with a mask choosing which bits count.
 * equals and hashCode compare arrays by content, toString prints UUIDs only as null or a
 * placeholder, and writeToParcel puts each optional value behind an int presence flag.
 */
package app.bluetooth.scan;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.mac.MacFormatter;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class BleScanFilter implements Parcelable {
    public final String deviceName;
    public final String address;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;
    public final ParcelUuid serviceDataUuid;
    public final byte[] serviceData;
    public final byte[] serviceDataMask;
    public final ParcelUuid uuid;
    public final ParcelUuid uuidMask;
    public final ParcelUuid solicitedUuid;
    public final ParcelUuid solicitedUuidMask;
    public final int manufacturerId;

    /**
     * EMPTY has every reference null and manufacturerId -1, so writeToParcel emits seven ints:
     * zero flags for name, address, uuid, solicited uuid and service data uuid, then -1, then a
     * zero flag for manufacturer data.
     */
    public static final BleScanFilter EMPTY = new BleScanFilter((String)null, (String)null, (ParcelUuid)null, (ParcelUuid)null, (ParcelUuid)null, (ParcelUuid)null, (ParcelUuid)null, (byte[])null, (byte[])null, -1, (byte[])null, (byte[])null);

    /**
     * Arrays are kept by reference, not copied, so changing a passed array later changes this
     * filter's equals and hashCode results.
     */
    public BleScanFilter(String deviceName, String address,
                         ParcelUuid uuid, ParcelUuid uuidMask,
                         ParcelUuid solicitedUuid, ParcelUuid solicitedUuidMask,
                         ParcelUuid serviceDataUuid, byte[] serviceData, byte[] serviceDataMask,
                         int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {

        this.deviceName = deviceName;
        this.uuid = uuid;
        this.uuidMask = uuidMask;
        this.solicitedUuid = solicitedUuid;
        this.solicitedUuidMask = solicitedUuidMask;
        this.address = address;
        this.serviceDataUuid = serviceDataUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }


    /**
     * Reading is done by ParcelCreator selected with 0; it has to read values in the order
     * writeToParcel writes them, since a Parcel carries no field names.
     */
    public static final Parcelable.Creator<BleScanFilter> CREATOR = new ParcelCreator(0);


    // Without a mask the leading bytes must be equal; with a mask only the masked bits are compared.
    public static boolean matchesData(byte[] data, byte[] dataMask, byte[] parsedData) {
        // data must be non-null because its length is read. A null parsedData, or one shorter than
        // data, fails; bytes of parsedData past data.length are ignored, so data is matched as a
        // prefix.
        if (parsedData != null && parsedData.length >= data.length) {
            if (dataMask == null) {
                int i = 0;

                for (int length = data.length; i < length; ++i) {
                    if (parsedData[i] != data[i]) {
                        return false;
                    }
                }

                return true;
            } else {
                int i = 0;

                // dataMask is indexed up to data.length, so it must be at least as long as data.
                for (int length = data.length; i < length; ++i) {
                    byte mask = dataMask[i];
                    // Example: mask 0x0F, data 0x05, parsed 0x35 gives 0x35 & 0x0F = 0x05 and 0x0F
                    // & 0x05 = 0x05, so the byte matches though the high nibble differs; both
                    // sides are cut to the low 8 bits with 255.
                    int byteData = 255 & (parsedData[i] & mask);
                    // mask is reused to hold mask & data, the expected masked value.
                    mask &= data[i];
                    if (byteData != (255 & mask)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * With no mask the UUIDs must be fully equal and uuid must be non-null. With a mask each
     * 64-bit half is ANDed with the matching mask half on both sides; a mask whose low half is 0
     * and high half all ones compares only the upper 64 bits.
     */
    public static boolean matchesUuid(UUID uuid, UUID uuidMask, UUID realUuid) {
        if (uuidMask == null) return uuid.equals(realUuid);
        else return (uuid.getLeastSignificantBits() & uuidMask.getLeastSignificantBits())
                    == (realUuid.getLeastSignificantBits() & uuidMask.getLeastSignificantBits())
                && (uuid.getMostSignificantBits() & uuidMask.getMostSignificantBits())
                    == (realUuid.getMostSignificantBits() & uuidMask.getMostSignificantBits());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else {
            Class otherClass;
            if (other != null) otherClass = other.getClass();
            else otherClass = null;

            // A null other leaves otherClass null, which never equals the class literal, so null
            // gives false.
            if (BleScanFilter.class == otherClass) {
                BleScanFilter otherFilter = (BleScanFilter) other;
                // Strings and ParcelUuids compare through their equals, arrays by content through
                // bytesEqual; a null field equals only a null field.
                return objectsEqual(this.deviceName, otherFilter.deviceName)
                        && objectsEqual(this.address, otherFilter.address)
                        && this.manufacturerId == otherFilter.manufacturerId
                        && bytesEqual(this.manufacturerData, otherFilter.manufacturerData)
                        && bytesEqual(this.manufacturerDataMask, otherFilter.manufacturerDataMask)
                        && objectsEqual(this.serviceDataUuid, otherFilter.serviceDataUuid)
                        && bytesEqual(this.serviceData, otherFilter.serviceData)
                        && bytesEqual(this.serviceDataMask, otherFilter.serviceDataMask)
                        && objectsEqual(this.uuid, otherFilter.uuid)
                        && objectsEqual(this.uuidMask, otherFilter.uuidMask)
                        && objectsEqual(this.solicitedUuid, otherFilter.solicitedUuid)
                        && objectsEqual(this.solicitedUuidMask, otherFilter.solicitedUuidMask);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Arrays go through Arrays.hashCode so content-equal arrays hash alike, matching equals.
        return Objects.hash(this.deviceName, this.address, manufacturerId, Arrays.hashCode(manufacturerData), Arrays.hashCode(manufacturerDataMask), serviceDataUuid, Arrays.hashCode(serviceData), Arrays.hashCode(serviceDataMask), uuid, uuidMask, solicitedUuid, solicitedUuidMask);
    }


    @Override
    public String toString() {
        // UUID fields become a placeholder and the address goes through MacFormatter.formatMac,
        // while byte arrays and the manufacturer id are printed as they are.
        return "BluetoothLeScanFilter [mDeviceName=" + this.deviceName + ", " + MacFormatter.formatMac(this.address) + ", mUuid=" +
                (this.uuid == null ? null : "...") +
                ", mUuidMask=" + (this.uuidMask == null ? null : "...") +
                ", mSolicitedUuid=" + (this.solicitedUuid == null ? null : "...") +
                ", mSolicitedUuidMask=" + (this.solicitedUuidMask == null ? null : "...") +
                ", mServiceDataUuid=" + (this.serviceDataUuid == null ? null : "...") +
                ", mServiceData=" + Arrays.toString(this.serviceData) + ", mServiceDataMask=" +
                Arrays.toString(this.serviceDataMask) +
                ", mManufacturerId=" + this.manufacturerId +
                ", mManufacturerData=" + Arrays.toString(this.manufacturerData) +
                ", mManufacturerDataMask=" + Arrays.toString(this.manufacturerDataMask) + "]";
    }

    public static boolean bytesEqual(byte[] data, byte[] otherData) {
        // True for the same reference, including two nulls; false when only one is null; otherwise
        // Arrays.equals compares length and each byte.
        return data == otherData || (data != null && otherData != null && Arrays.equals(data, otherData));
    }

    public static boolean objectsEqual(Object object, Object otherObject) {
        return object == otherObject || (object != null && object.equals(otherObject));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each optional value is preceded by an int flag, 1 present or 0 absent. Masks and service
     * data are nested under their key: uuidMask is written only when uuid is set and serviceData
     * only when serviceDataUuid is set, so a value whose key is null is not written at all.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Devicename
        if (this.deviceName != null) {
            dest.writeInt(1);
            dest.writeString(this.deviceName);
        } else dest.writeInt(0);

        // Address
        if (this.address != null) {
            dest.writeInt(1);
            dest.writeString(this.address);
        } else dest.writeInt(0);

        // Uuid
        if (this.uuid != null) {
            dest.writeInt(1);
            dest.writeParcelable(this.uuid, flags);
            // Uuid Mask
            if (this.uuidMask != null) {
                dest.writeInt(1);
                dest.writeParcelable(this.uuidMask, flags);
            } else dest.writeInt(0);
        } else dest.writeInt(0);

        // Solicited Uuid
        if (this.solicitedUuid != null) {
            dest.writeInt(1);
            dest.writeParcelable(this.solicitedUuid, flags);
            // Solicited Uuid Mask
            if (this.solicitedUuidMask != null) {
                dest.writeInt(1);
                dest.writeParcelable(this.solicitedUuidMask, flags);
            } else dest.writeInt(0);
        } else dest.writeInt(0);

        // Service Data Uuid
        if (this.serviceDataUuid != null) {
            dest.writeInt(1);
            dest.writeParcelable(this.serviceDataUuid, flags);

            if (this.serviceData != null) {
                dest.writeInt(1);
                dest.writeInt(this.serviceData.length);
                dest.writeByteArray(this.serviceData);

                // Service Data Mask
                if (this.serviceDataMask != null) {
                    dest.writeInt(1);
                    dest.writeInt(this.serviceDataMask.length);
                    dest.writeByteArray(this.serviceDataMask);
                } else dest.writeInt(0);
            } else dest.writeInt(0);
        } else dest.writeInt(0);

        // Manufacturer Id
        dest.writeInt(this.manufacturerId);

        // manufacturerId was written unconditionally above, so an int is always there;
        // manufacturer data and its mask follow the same flag, explicit length, array layout as
        // service data.
        if (this.manufacturerData != null) {
            dest.writeInt(1);
            dest.writeInt(this.manufacturerData.length);
            dest.writeByteArray(this.manufacturerData);

            // ManufacturerDataMask
            if (this.manufacturerDataMask != null) {
                dest.writeInt(1);
                dest.writeInt(this.manufacturerDataMask.length);
                dest.writeByteArray(this.manufacturerDataMask);
            } else dest.writeInt(0);

        } else dest.writeInt(0);
    }
}
