// Stand-in (skeleton): library internal Contacts Reboot Entity (Redactable + Parcelable, isBlank) under part B's renamed name contact.model.Entity, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public interface Entity extends contact.common.Redactable, android.os.Parcelable {
    /** isBlank */
    boolean isBlank();
}
