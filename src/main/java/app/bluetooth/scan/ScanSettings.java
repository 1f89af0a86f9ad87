/*
 * Holds Bluetooth LE scan options as mutable public fields and writes them to a Parcel as a fixed
 * sequence of values, read back by ParcelCreator selected with 1.
 */
package app.bluetooth.scan;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanSettings implements Parcelable {
    public int mode;
    public int version;
    public boolean legacy;
    public boolean phy;
    public long reportDelayNanos;
    public int matchMode;
    public int callbackType;

    public ScanSettings(int mode, long reportDelayNanos, int matchMode, int callbackType, boolean legacy, boolean phy) {
        this.mode = mode;
        // version is not a parameter: this constructor always sets 1, while the no-argument
        // constructor leaves it 0.
        this.version = 1;
        this.reportDelayNanos = reportDelayNanos;
        this.callbackType = callbackType;
        this.matchMode = matchMode;
        this.legacy = legacy;
        this.phy = phy;
    }

    public static final Parcelable.Creator<ScanSettings> CREATOR = new ParcelCreator(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order is fixed: mode, version, delay as a long, matchMode, callbackType, then legacy and
        // phy as 1 or 0 ints; the reader must follow it.
        parcel.writeInt(this.mode);
        parcel.writeInt(this.version);
        parcel.writeLong(this.reportDelayNanos);
        parcel.writeInt(this.matchMode);
        parcel.writeInt(this.callbackType);
        parcel.writeInt(this.legacy ? 1 : 0);
        parcel.writeInt(this.phy ? 1 : 0);
    }

    public ScanSettings() {}
}
