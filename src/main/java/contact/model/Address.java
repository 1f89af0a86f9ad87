/*
 * Immutable, parcelable record of one postal address attached to a contact. It holds row ids,
 * primary flags, a type, a label, eight address text parts and a redacted flag. equals checks all
 * sixteen fields in turn, and hashCode folds in the same sixteen. redactedCopy builds a new
 * instance with the text parts transformed and the flag set, and leaves the original untouched.
 * Any reader of the parcel must consume values in the order writeToParcel writes them.
 */
package contact.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.bluetooth.scan.ParcelCreator;

import ce.j_2;

import contact.common.Redactable;

public final class Address implements Normalizable, Entity {
    public static final Parcelable.Creator<Address> CREATOR = new ParcelCreator(14);
    /**
     * Set from the constructor's id parameter and printed as id= by toString.
     */
    public final long addressId;
    public final long rawContactId;
    public final long contactId;
    public final boolean isPrimary;
    public final boolean isSuperPrimary;
    /**
     * May be null; writeToParcel and hashCode handle that case explicitly.
     */
    public final AddressType type;
    public final String label;
    public final String formattedAddress;
    public final String street;
    public final String poBox;
    public final String neighborhood;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;
    public final boolean isRedacted;

    public Address(long id, long rawContactId, long contactId, boolean isPrimary, boolean isSuperPrimary,
            AddressType type, String label, String formattedAddress, String street, String poBox,
            String neighborhood, String city, String region, String postcode, String country, boolean isRedacted) {
        this.addressId = id;
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.isPrimary = isPrimary;
        this.isSuperPrimary = isSuperPrimary;
        this.type = type;
        this.label = label;
        this.formattedAddress = formattedAddress;
        this.street = street;
        this.poBox = poBox;
        this.neighborhood = neighborhood;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.isRedacted = isRedacted;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Address)) {
            return false;
        }
        Address address = (Address) other;
        if (addressId != address.addressId) {
            return false;
        }
        if (rawContactId != address.rawContactId) {
            return false;
        }
        if (contactId != address.contactId) {
            return false;
        }
        if (isPrimary != address.isPrimary) {
            return false;
        }
        if (isSuperPrimary != address.isSuperPrimary) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here.
        if (type != address.type) {
            return false;
        }
        if (!j_2.a(label, address.label)) {
            return false;
        }
        if (!j_2.a(formattedAddress, address.formattedAddress)) {
            return false;
        }
        if (!j_2.a(street, address.street)) {
            return false;
        }
        if (!j_2.a(poBox, address.poBox)) {
            return false;
        }
        if (!j_2.a(neighborhood, address.neighborhood)) {
            return false;
        }
        if (!j_2.a(city, address.city)) {
            return false;
        }
        if (!j_2.a(region, address.region)) {
            return false;
        }
        if (!j_2.a(postcode, address.postcode)) {
            return false;
        }
        if (!j_2.a(country, address.country)) {
            return false;
        }
        // Checked last, so a redacted copy never equals a source whose flag is false, even if
        // every other field matches.
        return isRedacted == address.isRedacted;
    }

    // Copy with the address fields redacted and the redacted flag set; the label is kept as is
    @Override
    public final Redactable redactedCopy() {
        // Ids, flags and type pass through unchanged. Each non-null address text goes through
        // e_2.q, and nulls stay null.
        return new Address(addressId, rawContactId, contactId, isPrimary, isSuperPrimary, type, label,
                formattedAddress != null ? com.bumptech.glide.e_2.q(formattedAddress) : null,
                street != null ? com.bumptech.glide.e_2.q(street) : null,
                poBox != null ? com.bumptech.glide.e_2.q(poBox) : null,
                neighborhood != null ? com.bumptech.glide.e_2.q(neighborhood) : null,
                city != null ? com.bumptech.glide.e_2.q(city) : null,
                region != null ? com.bumptech.glide.e_2.q(region) : null,
                postcode != null ? com.bumptech.glide.e_2.q(postcode) : null,
                country != null ? com.bumptech.glide.e_2.q(country) : null,
                true);
    }

    @Override
    public final boolean isBlank() {
        // The label is left out, so an address that has only a label is judged by its eight
        // address text parts alone.
        return aj.d_2.B(new Object[] {formattedAddress, street, poBox, neighborhood, city, region, postcode,
                country});
    }

    @Override
    public final int hashCode() {
        // The three ids are combined through i1.c_2.d to seed result. Each later field is then
        // added and the sum multiplied by 31, so field order changes the hash. For example, with a
        // seed of 10 and isPrimary true, the next value is (10 + 1) * 31 = 341. Null references
        // and false add 0.
        int result = i1.c_2.d(i1.c_2.d(Long.hashCode(addressId) * 31, 31, rawContactId), 31, contactId);
        result = (result + (isPrimary ? 1 : 0)) * 31;
        result = (result + (isSuperPrimary ? 1 : 0)) * 31;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (formattedAddress == null ? 0 : formattedAddress.hashCode())) * 31;
        result = (result + (street == null ? 0 : street.hashCode())) * 31;
        result = (result + (poBox == null ? 0 : poBox.hashCode())) * 31;
        result = (result + (neighborhood == null ? 0 : neighborhood.hashCode())) * 31;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        result = (result + (postcode == null ? 0 : postcode.hashCode())) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        return result + (isRedacted ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints addressId under the name id; the i1.c_2 helpers append label and value pairs to
        // the same builder.
        StringBuilder builder = i1.c_2.o("Address(id=", addressId, ", rawContactId=");
        builder.append(rawContactId);
        i1.c_2.q(builder, ", contactId=", contactId, ", isPrimary=");
        builder.append(isPrimary);
        builder.append(", isSuperPrimary=");
        builder.append(isSuperPrimary);
        builder.append(", type=");
        builder.append(type);
        builder.append(", label=");
        builder.append(label);
        builder.append(", formattedAddress=");
        i1.c_2.r(builder, formattedAddress, ", street=", street, ", poBox=");
        i1.c_2.r(builder, poBox, ", neighborhood=", neighborhood, ", city=");
        i1.c_2.r(builder, city, ", region=", region, ", postcode=");
        i1.c_2.r(builder, postcode, ", country=", country, ", isRedacted=");
        return builder.append(isRedacted).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(addressId);
        out.writeLong(rawContactId);
        out.writeLong(contactId);
        out.writeInt(isPrimary ? 1 : 0);
        out.writeInt(isSuperPrimary ? 1 : 0);
        // The type is written as a presence int: either 1 followed by the constant name, or a lone
        // 0 when null. A reader must therefore check the int before reading a string, and the type
        // travels by its constant name.
        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(type.name());
        }
        // The nine strings follow in declaration order, any of them possibly null, and isRedacted
        // closes the parcel as 1 or 0.
        out.writeString(label);
        out.writeString(formattedAddress);
        out.writeString(street);
        out.writeString(poBox);
        out.writeString(neighborhood);
        out.writeString(city);
        out.writeString(region);
        out.writeString(postcode);
        out.writeString(country);
        out.writeInt(isRedacted ? 1 : 0);
    }
}
