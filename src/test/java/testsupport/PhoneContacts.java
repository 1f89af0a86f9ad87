package testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/**
 * The phone's address book as the host gives it: a contacts provider under the system's authority
 * whose data rows (phone numbers and e-mail addresses) a test adds, answering the app's queries on
 * Phone.CONTENT_URI and Email.CONTENT_URI (with their selection, arguments and order) and, with no
 * photos, an empty photo cursor.
 */
public final class PhoneContacts extends ContentProvider {
    private static final String TABLE = "data";
    private SQLiteDatabase db;

    /** Registers a new, empty address book for this test and returns it. */
    public static PhoneContacts install() {
        return Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, "
                + "display_name TEXT, has_phone_number INTEGER, mimetype TEXT, data1 TEXT, data2 INTEGER)");
        return true;
    }

    /** Adds a phone number (type as in Phone.TYPE_*) to the contact with this id and name. */
    public PhoneContacts addPhone(long contactId, String name, String number, int type) {
        return add(contactId, name, Phone.CONTENT_ITEM_TYPE, number, type);
    }

    public PhoneContacts addEmail(long contactId, String name, String address) {
        return add(contactId, name, Email.CONTENT_ITEM_TYPE, address, Email.TYPE_HOME);
    }

    private PhoneContacts add(long contactId, String name, String mimeType, String data, int type) {
        ContentValues v = new ContentValues();
        v.put(Phone.CONTACT_ID, contactId);
        v.put(Phone.DISPLAY_NAME, name);
        v.put(Phone.HAS_PHONE_NUMBER, 1);
        v.put("mimetype", mimeType);
        v.put(Phone.NUMBER, data);
        v.put(Phone.TYPE, type);
        db.insert(TABLE, null, v);
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String mimeType;
        if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) mimeType = Phone.CONTENT_ITEM_TYPE;
        else if (uri.toString().startsWith(Email.CONTENT_URI.toString())) mimeType = Email.CONTENT_ITEM_TYPE;
        else return new MatrixCursor(projection != null ? projection : new String[]{ContactsContract.Contacts.Photo.PHOTO});
        String where = "mimetype = ?" + (selection == null ? "" : " AND (" + selection + ")");
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = mimeType;
        if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return db.query(TABLE, projection, where, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the app only reads the address book");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the app only reads the address book");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the app only reads the address book");
    }
}
