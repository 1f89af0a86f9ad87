/*
 * Immutable, parcelable record of one organization entry for a contact. It holds row ids, primary
 * flags, seven text fields and a redacted flag. equals walks all thirteen fields and hashCode
 * folds in the same thirteen, so the flag alone can tell a redacted copy from a source with
 * identical text. redactedCopy transforms every text field, whereas Address keeps its label
 * unchanged. writeToParcel fixes the order in which a reader must consume the values.
 */
package contact.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.bluetooth.scan.ParcelCreator;

import ce.j_2;

public final class Organization implements Normalizable, Entity {
    public static final Parcelable.Creator<Organization> CREATOR = new ParcelCreator(25);
    public final long organizationId;
    public final long rawContactId;
    public final long contactId;
    public final boolean isPrimary;
    public final boolean isSuperPrimary;
    public final String company;
    public final String title;
    public final String department;
    public final String jobDescription;
    public final String officeLocation;
    public final String symbol;
    public final String phoneticName;
    public final boolean isRedacted;

    public Organization(long id, long rawContactId, long contactId, boolean isPrimary, boolean isSuperPrimary,
            String company, String title, String department, String jobDescription, String officeLocation,
            String symbol, String phoneticName, boolean isRedacted) {
        // Set from the constructor's id parameter; toString prints it as id=.
        this.organizationId = id;
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.isPrimary = isPrimary;
        this.isSuperPrimary = isSuperPrimary;
        this.company = company;
        this.title = title;
        this.department = department;
        this.jobDescription = jobDescription;
        this.officeLocation = officeLocation;
        this.symbol = symbol;
        this.phoneticName = phoneticName;
        this.isRedacted = isRedacted;
    }

    // Copy with every text field redacted and the redacted flag set
    @Override
    public final Organization redactedCopy() {
        // The covariant return type gives callers an Organization without a cast. Ids and primary
        // flags are copied unchanged, and null fields stay null.
        return new Organization(organizationId, rawContactId, contactId, isPrimary, isSuperPrimary,
                company != null ? com.bumptech.glide.e_2.q(company) : null,
                title != null ? com.bumptech.glide.e_2.q(title) : null,
                department != null ? com.bumptech.glide.e_2.q(department) : null,
                jobDescription != null ? com.bumptech.glide.e_2.q(jobDescription) : null,
                officeLocation != null ? com.bumptech.glide.e_2.q(officeLocation) : null,
                symbol != null ? com.bumptech.glide.e_2.q(symbol) : null,
                phoneticName != null ? com.bumptech.glide.e_2.q(phoneticName) : null,
                true);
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
        // Rejects null and other classes, so an Address with the same ids is never equal.
        if (!(other instanceof Organization)) {
            return false;
        }
        Organization organization = (Organization) other;
        if (organizationId != organization.organizationId) {
            return false;
        }
        if (rawContactId != organization.rawContactId) {
            return false;
        }
        if (contactId != organization.contactId) {
            return false;
        }
        if (isPrimary != organization.isPrimary) {
            return false;
        }
        if (isSuperPrimary != organization.isSuperPrimary) {
            return false;
        }
        if (!j_2.a(company, organization.company)) {
            return false;
        }
        if (!j_2.a(title, organization.title)) {
            return false;
        }
        if (!j_2.a(department, organization.department)) {
            return false;
        }
        if (!j_2.a(jobDescription, organization.jobDescription)) {
            return false;
        }
        if (!j_2.a(officeLocation, organization.officeLocation)) {
            return false;
        }
        if (!j_2.a(symbol, organization.symbol)) {
            return false;
        }
        if (!j_2.a(phoneticName, organization.phoneticName)) {
            return false;
        }
        // A copy from redactedCopy has this flag set to true, so it differs from any source whose
        // flag is false.
        return isRedacted == organization.isRedacted;
    }

    @Override
    public final boolean isBlank() {
        // Passes all seven text fields and nothing else to aj.d_2.B; ids and flags play no part.
        return aj.d_2.B(new Object[] {company, title, department, jobDescription, officeLocation, symbol,
                phoneticName});
    }

    @Override
    public final int hashCode() {
        // Seeded from the three ids through i1.c_2.d; each field is then added and the total
        // multiplied by 31, with null and false adding 0. For example, a seed of 2 with isPrimary
        // false gives (2 + 0) * 31 = 62, and isSuperPrimary true then gives (62 + 1) * 31 = 1953.
        int result = i1.c_2.d(i1.c_2.d(Long.hashCode(organizationId) * 31, 31, rawContactId), 31, contactId);
        result = (result + (isPrimary ? 1 : 0)) * 31;
        result = (result + (isSuperPrimary ? 1 : 0)) * 31;
        result = (result + (company == null ? 0 : company.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (department == null ? 0 : department.hashCode())) * 31;
        result = (result + (jobDescription == null ? 0 : jobDescription.hashCode())) * 31;
        result = (result + (officeLocation == null ? 0 : officeLocation.hashCode())) * 31;
        result = (result + (symbol == null ? 0 : symbol.hashCode())) * 31;
        result = (result + (phoneticName == null ? 0 : phoneticName.hashCode())) * 31;
        return result + (isRedacted ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Labels match the field names except organizationId, which is shown as id; the helpers
        // append label and value pairs to one builder.
        StringBuilder builder = i1.c_2.o("Organization(id=", organizationId, ", rawContactId=");
        builder.append(rawContactId);
        i1.c_2.q(builder, ", contactId=", contactId, ", isPrimary=");
        builder.append(isPrimary);
        builder.append(", isSuperPrimary=");
        builder.append(isSuperPrimary);
        builder.append(", company=");
        i1.c_2.r(builder, company, ", title=", title, ", department=");
        i1.c_2.r(builder, department, ", jobDescription=", jobDescription, ", officeLocation=");
        i1.c_2.r(builder, officeLocation, ", symbol=", symbol, ", phoneticName=");
        return builder.append(phoneticName).append(", isRedacted=").append(isRedacted).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order is three longs, two ints for the primary flags, seven strings that may be
        // null, then isRedacted as 1 or 0. Unlike Address there is no presence marker, since no
        // enum field is written.
        out.writeLong(organizationId);
        out.writeLong(rawContactId);
        out.writeLong(contactId);
        out.writeInt(isPrimary ? 1 : 0);
        out.writeInt(isSuperPrimary ? 1 : 0);
        out.writeString(company);
        out.writeString(title);
        out.writeString(department);
        out.writeString(jobDescription);
        out.writeString(officeLocation);
        out.writeString(symbol);
        out.writeString(phoneticName);
        out.writeInt(isRedacted ? 1 : 0);
    }
}
