// Stand-in (skeleton): library internal Contacts Reboot phone entity (contacts.core.entities.Phone: number, type) under part B's renamed name contact.model.PhoneNumber, reached only from the library cases of part B's merged switch classes (ActionDispatcher 13); not part of any job.
package contact.model;

public class PhoneNumber {
    public String number;
    public PhoneType type;
}
