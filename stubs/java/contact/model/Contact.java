// Stand-in (skeleton): library internal Contacts Reboot contact entity (contacts.core.entities.Contact) under part B's renamed name contact.model.Contact, reached only from the library cases of part B's merged switch classes (ParcelCreator 15, ActionDispatcher 13); not part of any job.
package contact.model;

import android.net.Uri;

import java.util.Date;
import java.util.List;

public class Contact {
    public final long id;
    public final String lookupKey;
    public final List details;
    /** display name (primary) */
    public final String name;
    public final String displayNameAlt;
    public final Date lastUpdated;
    public final Object structuredName;
    public final Long photoId;
    public final Uri photoUri;
    public final Uri thumbnailUri;
    public final Boolean starred;
    public final boolean modified;

    public Contact(long id, String lookupKey, List details, String displayName, String displayNameAlt, Date lastUpdated,
                   Object structuredName, Long photoId, Uri photoUri, Uri thumbnailUri, Boolean starred, boolean modified) {
        this.id = id;
        this.lookupKey = lookupKey;
        this.details = details;
        this.name = displayName;
        this.displayNameAlt = displayNameAlt;
        this.lastUpdated = lastUpdated;
        this.structuredName = structuredName;
        this.photoId = photoId;
        this.photoUri = photoUri;
        this.thumbnailUri = thumbnailUri;
        this.starred = starred;
        this.modified = modified;
    }
}
