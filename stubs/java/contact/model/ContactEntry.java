// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.model.ContactEntry, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public class ContactEntry {
    public String text;
}
