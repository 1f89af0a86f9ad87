/*
 * Rebuilds objects from an Android Parcel for many unrelated types, chosen by an integer kind. The
 * types are Bluetooth LE scan filters and settings, activity-result and fragment-manager saved
 * state, date-picker calendar bounds, geographic points and bounds, and a family of contact
 * records. createFromParcel reads fields in a fixed order that has to match the order the writing
 * side used, and newArray allocates a typed array for the same kind. Nested contact records are
 * read through each type's own CREATOR, so a ContactDetail or Contact pulls its children from the
 * same Parcel in sequence. Optional values are preceded by an int presence flag.
 */
package app.bluetooth.scan;

import android.accounts.Account;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import parcelstate.ActivityResult;
import parcelstate.IntentSenderRequest;
import parcelstate.BackStackRecordState;
import parcelstate.BackStackState;
import parcelstate.FragmentManager;
import parcelstate.FragmentManagerState;
import parcelstate.FragmentState;

import parcelstate.CalendarConstraints;
import parcelstate.Month;

import contact.model.Address;
import contact.model.AddressType;
import contact.Alarm;
import contact.Attachment;
import contact.model.Contact;
import contact.model.ContactDetail;
import contact.Email;
import contact.Event;
import contact.EventType;
import contact.Location;
import contact.LocationType;
import contact.Membership;
import contact.Name;
import contact.Note;
import contact.model.Organization;
import contact.Phone;
import contact.Photo;
import contact.Priority;
import contact.Relationship;
import contact.RelationshipType;
import contact.Sip;
import contact.Task;
import contact.Website;
import contact.WebsiteType;

import field.FieldValue;

import geo.GeoBounds;
import geo.GeoPoint;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Parcelable creator shared by several types; {@code kind} selects the type that is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and used by both methods to pick a branch; values 0 to 28 map to
     * specific types, and every other value, negative ones included, reads and allocates Event.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind silently behaves as the Event creator.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Consumes exactly the fields the selected branch expects, starting at the parcel's current
     * position; if the writer used a different layout, every later read in the same parcel is
     * shifted. Exceptions from validation, enum valueOf or nested creators propagate to the caller
     * unchanged.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcelIn) {
        String deviceAddress;
        switch (this.kind) {
            // Each optional group in the scan filter is guarded by an int flag compared with
            // exactly 1, so a flag of 0, 2 or any other value is treated as absent and nothing
            // further is read for that group.
            case 0: {
                String deviceName = null;
                if (parcelIn.readInt() == 1) {
                    deviceName = parcelIn.readString();
                }
                if (parcelIn.readInt() == 1) {
                    deviceAddress = parcelIn.readString();
                    // A present but malformed address throws; a flag of 1 followed by a null
                    // string skips the check and leaves the address null.
                    if (deviceAddress != null && !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
                        throw new IllegalArgumentException("invalid device address ".concat(deviceAddress));
                    }
                } else {
                    deviceAddress = null;
                }
                ParcelUuid serviceUuid = null;
                ParcelUuid serviceUuidMask = null;
                // The mask flag is only read inside the UUID group, so a mask can appear in this
                // layout only after a UUID flag of 1.
                if (parcelIn.readInt() == 1) {
                    serviceUuid = (ParcelUuid) parcelIn.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcelIn.readInt() == 1) {
                        serviceUuidMask = (ParcelUuid) parcelIn.readParcelable(ParcelUuid.class.getClassLoader());
                    }
                }
                ParcelUuid solicitationUuid = null;
                ParcelUuid solicitationUuidMask = null;
                if (parcelIn.readInt() == 1) {
                    solicitationUuid = (ParcelUuid) parcelIn.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcelIn.readInt() == 1) {
                        solicitationUuidMask = (ParcelUuid) parcelIn.readParcelable(ParcelUuid.class.getClassLoader());
                        // This only fires when the parceled solicitation UUID itself was null but
                        // a non-null mask followed it.
                        if (solicitationUuidMask != null && solicitationUuid == null) {
                            throw new IllegalArgumentException("SolicitationUuid is null while SolicitationUuidMask is not null!");
                        }
                    }
                }
                ParcelUuid serviceDataUuid = null;
                byte[] serviceData = null;
                byte[] serviceDataMask = null;
                // The UUID is read first, then a data flag; if that flag is not 1 the UUID just
                // read is discarded and serviceDataUuid stays null.
                if (parcelIn.readInt() == 1) {
                    ParcelUuid parcelServiceDataUuid = (ParcelUuid) parcelIn.readParcelable(ParcelUuid.class.getClassLoader());
                    // The service data UUID is only kept when service data follows it
                    if (parcelIn.readInt() == 1) {
                        // The length is read before the bytes, and readByteArray throws when the
                        // stored array length differs from the allocated one; a negative length
                        // makes the allocation throw NegativeArraySizeException.
                        int serviceDataLength = parcelIn.readInt();
                        serviceData = new byte[serviceDataLength];
                        parcelIn.readByteArray(serviceData);
                        // Both the no-mask and mask branches reject a null UUID, so service data
                        // without a UUID is refused whether or not a mask follows.
                        if (parcelIn.readInt() == 0) {
                            if (parcelServiceDataUuid == null) {
                                throw new IllegalArgumentException("serviceDataUuid is null");
                            }
                        } else {
                            int serviceDataMaskLength = parcelIn.readInt();
                            serviceDataMask = new byte[serviceDataMaskLength];
                            parcelIn.readByteArray(serviceDataMask);
                            if (parcelServiceDataUuid == null) {
                                throw new IllegalArgumentException("serviceDataUuid is null");
                            }
                        }
                        // Assigned only after the data, and the optional mask, have been read and
                        // the UUID checked.
                        serviceDataUuid = parcelServiceDataUuid;
                    }
                }
                // The id is read unconditionally before the data flag, so this int is always
                // consumed even when no manufacturer data follows.
                int manufacturerId = parcelIn.readInt();
                byte[] manufacturerData = null;
                byte[] manufacturerDataMask = null;
                if (parcelIn.readInt() == 1) {
                    int manufacturerDataLength = parcelIn.readInt();
                    manufacturerData = new byte[manufacturerDataLength];
                    parcelIn.readByteArray(manufacturerData);
                    if (parcelIn.readInt() == 0) {
                        // With data present, a negative id is rejected; for example id -1 with a
                        // data flag of 1 throws here.
                        if (manufacturerId < 0) {
                            throw new IllegalArgumentException("invalid manufacture id");
                        }
                    } else {
                        int manufacturerDataMaskLength = parcelIn.readInt();
                        manufacturerDataMask = new byte[manufacturerDataMaskLength];
                        parcelIn.readByteArray(manufacturerDataMask);
                        if (manufacturerId < 0) {
                            throw new IllegalArgumentException("invalid manufacture id");
                        }
                    }
                } else {
                    // Without data, whatever id was parceled is overwritten; for example an id of
                    // 300 with a data flag of 0 yields a filter with id -1.
                    manufacturerId = -1;
                }
                // Argument order pairs each value with its own mask, matching the groups read
                // above.
                return new BleScanFilter(deviceName, deviceAddress, serviceUuid, serviceUuidMask, solicitationUuid, solicitationUuidMask, serviceDataUuid, serviceData, serviceDataMask, manufacturerId, manufacturerData, manufacturerDataMask);
            }
            // Scan settings read two ints, a long, two ints, then two booleans stored as ints,
            // where any nonzero value is true.
            case 1: {
                ScanSettings settings = new ScanSettings();
                settings.mode = parcelIn.readInt();
                settings.version = parcelIn.readInt();
                settings.reportDelayNanos = parcelIn.readLong();
                settings.matchMode = parcelIn.readInt();
                settings.callbackType = parcelIn.readInt();
                settings.legacy = parcelIn.readInt() != 0;
                settings.phy = parcelIn.readInt() != 0;
                return settings;
            }
            // ActivityResult reads its own fields through its Parcel constructor.
            case 2:
                return new ActivityResult(parcelIn);
            // The sender must be present and requireNonNull throws NullPointerException if it
            // reads back as null; the fill-in intent may be null. Java evaluates constructor
            // arguments left to right, so the first of the two trailing ints fills the third
            // parameter.
            case 3: {
                Parcelable senderParcelable = parcelIn.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent fillInIntent = (Intent) parcelIn.readParcelable(Intent.class.getClassLoader());
                return new IntentSenderRequest(intentSender, fillInIntent, parcelIn.readInt(), parcelIn.readInt());
            }
            // Delegates field reading to the type's own Parcel constructor.
            case 4:
                return new BackStackRecordState(parcelIn);
            case 5:
                return new BackStackState(parcelIn);
            // Reads the who string, then the request code, into a freshly allocated info object.
            case 6: {
                FragmentManager.LaunchedFragmentInfo state = new FragmentManager.LaunchedFragmentInfo();
                state.mWho = parcelIn.readString();
                state.mRequestCode = parcelIn.readInt();
                return state;
            }
            // The defaults set first are overwritten by the reads that follow, so they only matter
            // if a later read throws partway. The fields are read in a fixed order: active, added,
            // back-stack array, back-stack index, primary navigation who, state keys, states,
            // launched fragments. createStringArrayList and the typed-list readers return null
            // when a negative count was written, so these fields can come back null despite the
            // defaults.
            case 7: {
                FragmentManagerState fragmentManagerState = new FragmentManagerState();
                fragmentManagerState.mPrimaryNavActiveWho = null;
                fragmentManagerState.mBackStackStateKeys = new ArrayList();
                fragmentManagerState.mBackStackStates = new ArrayList();
                fragmentManagerState.mActive = parcelIn.createStringArrayList();
                fragmentManagerState.mAdded = parcelIn.createStringArrayList();
                fragmentManagerState.mBackStack = parcelIn.createTypedArray(BackStackRecordState.CREATOR);
                fragmentManagerState.mBackStackIndex = parcelIn.readInt();
                fragmentManagerState.mPrimaryNavActiveWho = parcelIn.readString();
                fragmentManagerState.mBackStackStateKeys = parcelIn.createStringArrayList();
                fragmentManagerState.mBackStackStates = parcelIn.createTypedArrayList(BackStackState.CREATOR);
                fragmentManagerState.mLaunchedFragments = parcelIn.createTypedArrayList(FragmentManager.LaunchedFragmentInfo.CREATOR);
                return fragmentManagerState;
            }
            case 8:
                return new FragmentState(parcelIn);
            // Months are read as start, end, openAt, then the validator and first day of week; the
            // constructor takes the validator before openAt, so parcel order and argument order
            // differ, and both have to stay as they are.
            case 9: {
                Month start = (Month) parcelIn.readParcelable(Month.class.getClassLoader());
                Month end = (Month) parcelIn.readParcelable(Month.class.getClassLoader());
                Month openAt = (Month) parcelIn.readParcelable(Month.class.getClassLoader());
                com.google.android.material.datepicker.d_2 validator = (com.google.android.material.datepicker.d_2) parcelIn.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                int firstDayOfWeek = parcelIn.readInt();
                return new CalendarConstraints(start, end, validator, openAt, firstDayOfWeek);
            }
            case 10:
                return new com.google.android.material.datepicker.d_2(parcelIn.readLong());
            case 11:
                // Left-to-right argument evaluation makes the first int read the first argument of
                // create.
                return Month.create(parcelIn.readInt(), parcelIn.readInt());
            case 12:
                // The four doubles are passed in the order read, so the writer's order must match
                // the constructor's parameter order.
                return new GeoBounds(parcelIn.readDouble(), parcelIn.readDouble(), parcelIn.readDouble(), parcelIn.readDouble());
            case 13: {
                // Reads latitude, longitude and altitude in that order.
                GeoPoint point = new GeoPoint();
                point.latitude = parcelIn.readDouble();
                point.longitude = parcelIn.readDouble();
                point.altitude = parcelIn.readDouble();
                return point;
            }
            case 14: {
                // Contact data rows share a header: three longs for id, raw contact id and contact
                // id, then primary and super-primary flags where any nonzero int is true.
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // The enum is a presence flag followed by its constant name; valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException if the
                // string read back is null.
                AddressType type = parcelIn.readInt() == 0 ? null : AddressType.valueOf(parcelIn.readString());
                // Nine address strings follow in fixed order, then the modified flag.
                String formattedAddress = parcelIn.readString();
                String label = parcelIn.readString();
                String street = parcelIn.readString();
                String poBox = parcelIn.readString();
                String neighborhood = parcelIn.readString();
                String city = parcelIn.readString();
                String region = parcelIn.readString();
                String postcode = parcelIn.readString();
                String country = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Address(id, rawContactId, contactId, primary, superPrimary, type, formattedAddress, label, street, poBox, neighborhood, city, region, postcode, country, modified);
            }
            case 15: {
                long id = parcelIn.readLong();
                String lookupKey = parcelIn.readString();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop, and zero yields an empty list.
                int size = parcelIn.readInt();
                ArrayList details = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // Each detail consumes its own fields from the same parcel, so the next read
                    // below starts after the last detail.
                    details.add(ContactDetail.CREATOR.createFromParcel(parcelIn));
                }
                String displayName = parcelIn.readString();
                String alternativeName = parcelIn.readString();
                // The date is read through Java serialization and cast, so the parceled value must
                // deserialize to a Date or null.
                Date lastUpdated = (Date) parcelIn.readSerializable();
                Name name = (Name) (parcelIn.readInt() == 0 ? null : Name.CREATOR.createFromParcel(parcelIn));
                // Presence flag, then a long only when the flag is nonzero.
                Long photoId = parcelIn.readInt() == 0 ? null : Long.valueOf(parcelIn.readLong());
                Uri photoUri = parcelIn.readParcelable(Contact.class.getClassLoader());
                Uri thumbnailUri = parcelIn.readParcelable(Contact.class.getClassLoader());
                // Tri-state value: a flag of 0 gives null after one int, otherwise a second int
                // decides; for example ints 1, 0 give false and ints 1, 5 give true.
                Boolean starred = parcelIn.readInt() != 0 ? parcelIn.readInt() != 0 : null;
                boolean modified = parcelIn.readInt() != 0;
                return new Contact(id, lookupKey, details, displayName, alternativeName, lastUpdated, name, photoId, photoUri, thumbnailUri, starred, modified);
            }
            case 16: {
                // Same row header as the other contact rows, then an optional type, a value
                // string, a label and the modified flag.
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                LocationType type = parcelIn.readInt() == 0 ? null : LocationType.valueOf(parcelIn.readString());
                String value = parcelIn.readString();
                String label = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Location(id, rawContactId, contactId, primary, superPrimary, type, value, label, modified);
            }
            case 17: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // The priority enum follows the same flag-then-name pattern, and the photo is read
                // through its own creator only when its flag is nonzero.
                Priority priority = parcelIn.readInt() == 0 ? null : Priority.valueOf(parcelIn.readString());
                String value = parcelIn.readString();
                Photo photo = (Photo) (parcelIn.readInt() == 0 ? null : Photo.CREATOR.createFromParcel(parcelIn));
                boolean modified = parcelIn.readInt() != 0;
                return new Task(id, rawContactId, contactId, primary, superPrimary, priority, value, photo, modified);
            }
            case 18: {
                // fileId is optional: a flag of 0 gives null, otherwise the next int is boxed;
                // width, height and the full-size flag follow unconditionally.
                Integer fileId = parcelIn.readInt() == 0 ? null : Integer.valueOf(parcelIn.readInt());
                int width = parcelIn.readInt();
                int height = parcelIn.readInt();
                boolean fullSize = parcelIn.readInt() != 0;
                return new Photo(fileId, width, height, fullSize);
            }
            case 19: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // The time is optional, using a flag followed by a long.
                Long time = parcelIn.readInt() == 0 ? null : Long.valueOf(parcelIn.readLong());
                boolean modified = parcelIn.readInt() != 0;
                return new Alarm(id, rawContactId, contactId, primary, superPrimary, time, modified);
            }
            case 20: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // Optional type, then the URL and label strings.
                WebsiteType type = parcelIn.readInt() == 0 ? null : WebsiteType.valueOf(parcelIn.readString());
                String url = parcelIn.readString();
                String label = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Website(id, rawContactId, contactId, primary, superPrimary, type, url, label, modified);
            }
            case 21: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // After the header, nine name-part strings are read in fixed order, matching the
                // constructor's parameter order.
                String displayName = parcelIn.readString();
                String givenName = parcelIn.readString();
                String familyName = parcelIn.readString();
                String prefix = parcelIn.readString();
                String middleName = parcelIn.readString();
                String suffix = parcelIn.readString();
                String phoneticGivenName = parcelIn.readString();
                String phoneticMiddleName = parcelIn.readString();
                String phoneticFamilyName = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Email(id, rawContactId, contactId, primary, superPrimary, displayName, givenName, familyName, prefix, middleName, suffix, phoneticGivenName, phoneticMiddleName, phoneticFamilyName, modified);
            }
            case 22: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // Only the number string sits between the header and the modified flag.
                String number = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Phone(id, rawContactId, contactId, primary, superPrimary, number, modified);
            }
            case 23: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // Only the address string sits between the header and the modified flag.
                String address = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Sip(id, rawContactId, contactId, primary, superPrimary, address, modified);
            }
            case 24: {
                // Unlike the other rows, this reads no raw contact id, contact id or primary
                // flags: just an id, an optional boolean, a URI, a tri-state starred value and the
                // modified flag.
                long id = parcelIn.readLong();
                // Same tri-state pattern as starred: a flag of 0 gives null, otherwise the next
                // int, nonzero meaning true.
                Boolean photo = parcelIn.readInt() == 0 ? null : Boolean.valueOf(parcelIn.readInt() != 0);
                Uri uri = parcelIn.readParcelable(Name.class.getClassLoader());
                Boolean starred = parcelIn.readInt() != 0 ? parcelIn.readInt() != 0 : null;
                boolean modified = parcelIn.readInt() != 0;
                return new Name(id, photo, uri, starred, modified);
            }
            case 25: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // Seven organization strings follow the header in fixed order.
                String company = parcelIn.readString();
                String title = parcelIn.readString();
                String department = parcelIn.readString();
                String jobDescription = parcelIn.readString();
                String symbol = parcelIn.readString();
                String phoneticName = parcelIn.readString();
                String officeLocation = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Organization(id, rawContactId, contactId, primary, superPrimary, company, title, department, jobDescription, symbol, phoneticName, officeLocation, modified);
            }
            case 26: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // Optional type, then name, label and note strings.
                RelationshipType type = parcelIn.readInt() == 0 ? null : RelationshipType.valueOf(parcelIn.readString());
                String name = parcelIn.readString();
                String label = parcelIn.readString();
                String note = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Relationship(id, rawContactId, contactId, primary, superPrimary, type, name, label, note, modified);
            }
            case 27: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                // The group id is optional, using a flag followed by a long.
                Long groupId = parcelIn.readInt() == 0 ? null : Long.valueOf(parcelIn.readLong());
                boolean modified = parcelIn.readInt() != 0;
                return new Membership(id, rawContactId, contactId, primary, superPrimary, groupId, modified);
            }
            case 28: {
                // This record has no raw contact id; it reads an id, a contact id, an account,
                // three strings, then its children in a fixed sequence. The sequence is addresses,
                // locations, tasks, alarms, websites, then optional email, phone, sip, name and
                // organization, relationships, an optional membership, events, an optional
                // attachment, notes, fields and the modified flag.
                long id = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                // The account is read with this class's loader and may be null.
                Account account = parcelIn.readParcelable(ContactDetail.class.getClassLoader());
                String sourceId = parcelIn.readString();
                String displayName = parcelIn.readString();
                String customRingtone = parcelIn.readString();
                // Each list is a count followed by that many child records, each read through its
                // own creator; a negative count throws when the list is allocated.
                int addressCount = parcelIn.readInt();
                ArrayList addresses = new ArrayList(addressCount);
                for (int i = 0; i != addressCount; i++) {
                    addresses.add(Address.CREATOR.createFromParcel(parcelIn));
                }
                int locationCount = parcelIn.readInt();
                ArrayList locations = new ArrayList(locationCount);
                for (int i = 0; i != locationCount; i++) {
                    locations.add(Location.CREATOR.createFromParcel(parcelIn));
                }
                int taskCount = parcelIn.readInt();
                ArrayList tasks = new ArrayList(taskCount);
                for (int i = 0; i != taskCount; i++) {
                    tasks.add(Task.CREATOR.createFromParcel(parcelIn));
                }
                int alarmCount = parcelIn.readInt();
                ArrayList alarms = new ArrayList(alarmCount);
                for (int i = 0; i != alarmCount; i++) {
                    alarms.add(Alarm.CREATOR.createFromParcel(parcelIn));
                }
                int websiteCount = parcelIn.readInt();
                ArrayList websites = new ArrayList(websiteCount);
                for (int i = 0; i != websiteCount; i++) {
                    websites.add(Website.CREATOR.createFromParcel(parcelIn));
                }
                // Single optional children use a nonzero presence flag before their creator is
                // called.
                Email email = (Email) (parcelIn.readInt() == 0 ? null : Email.CREATOR.createFromParcel(parcelIn));
                Phone phone = (Phone) (parcelIn.readInt() == 0 ? null : Phone.CREATOR.createFromParcel(parcelIn));
                Sip sip = (Sip) (parcelIn.readInt() == 0 ? null : Sip.CREATOR.createFromParcel(parcelIn));
                Name name = (Name) (parcelIn.readInt() == 0 ? null : Name.CREATOR.createFromParcel(parcelIn));
                Organization organization = (Organization) (parcelIn.readInt() == 0 ? null : Organization.CREATOR.createFromParcel(parcelIn));
                int relationshipCount = parcelIn.readInt();
                ArrayList relationships = new ArrayList(relationshipCount);
                for (int i = 0; i != relationshipCount; i++) {
                    relationships.add(Relationship.CREATOR.createFromParcel(parcelIn));
                }
                Membership membership = (Membership) (parcelIn.readInt() == 0 ? null : Membership.CREATOR.createFromParcel(parcelIn));
                int eventCount = parcelIn.readInt();
                ArrayList events = new ArrayList(eventCount);
                for (int i = 0; i != eventCount; i++) {
                    events.add(Event.CREATOR.createFromParcel(parcelIn));
                }
                Attachment attachment = (Attachment) (parcelIn.readInt() == 0 ? null : Attachment.CREATOR.createFromParcel(parcelIn));
                int noteCount = parcelIn.readInt();
                ArrayList notes = new ArrayList(noteCount);
                for (int i = 0; i != noteCount; i++) {
                    notes.add(Note.CREATOR.createFromParcel(parcelIn));
                }
                int fieldCount = parcelIn.readInt();
                // LinkedHashMap keeps entries in parcel order; a repeated key replaces the earlier
                // value but keeps the first key's position.
                AbstractMap fields = new LinkedHashMap(fieldCount);
                for (int i = 0; i != fieldCount; i++) {
                    // Each entry is a key string followed immediately by its value, which reads
                    // its own fields.
                    fields.put(parcelIn.readString(), FieldValue.CREATOR.createFromParcel(parcelIn));
                }
                boolean modified = parcelIn.readInt() != 0;
                return new ContactDetail(id, contactId, account, sourceId, displayName, customRingtone, addresses, locations, tasks, alarms, websites, email, phone, sip, name, organization, relationships, membership, events, attachment, notes, fields, modified);
            }
            // Reached for kind 29 and any other value outside 0 to 28, reading an Event with the
            // usual row header, optional type, start date, label and modified flag.
            default: {
                long id = parcelIn.readLong();
                long rawContactId = parcelIn.readLong();
                long contactId = parcelIn.readLong();
                boolean primary = parcelIn.readInt() != 0;
                boolean superPrimary = parcelIn.readInt() != 0;
                EventType type = parcelIn.readInt() == 0 ? null : EventType.valueOf(parcelIn.readString());
                String startDate = parcelIn.readString();
                String label = parcelIn.readString();
                boolean modified = parcelIn.readInt() != 0;
                return new Event(id, rawContactId, contactId, primary, superPrimary, type, startDate, label, modified);
            }
        }
    }

    /**
     * Uses the same kind-to-type mapping as createFromParcel, so a parcel and its array use
     * matching element types; a negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new BleScanFilter[i];
            case 1:
                return new ScanSettings[i];
            case 2:
                return new ActivityResult[i];
            case 3:
                return new IntentSenderRequest[i];
            case 4:
                return new BackStackRecordState[i];
            case 5:
                return new BackStackState[i];
            case 6:
                return new FragmentManager.LaunchedFragmentInfo[i];
            case 7:
                return new FragmentManagerState[i];
            case 8:
                return new FragmentState[i];
            case 9:
                return new CalendarConstraints[i];
            case 10:
                return new com.google.android.material.datepicker.d_2[i];
            case 11:
                return new Month[i];
            case 12:
                return new GeoBounds[i];
            case 13:
                return new GeoPoint[i];
            case 14:
                return new Address[i];
            case 15:
                return new Contact[i];
            case 16:
                return new Location[i];
            case 17:
                return new Task[i];
            case 18:
                return new Photo[i];
            case 19:
                return new Alarm[i];
            case 20:
                return new Website[i];
            case 21:
                return new Email[i];
            case 22:
                return new Phone[i];
            case 23:
                return new Sip[i];
            case 24:
                return new Name[i];
            case 25:
                return new Organization[i];
            case 26:
                return new Relationship[i];
            case 27:
                return new Membership[i];
            case 28:
                return new ContactDetail[i];
            // Any kind outside 0 to 28 allocates Event arrays, matching the default read branch.
            default:
                return new Event[i];
        }
    }
}
