// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.model.PhoneType, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public class PhoneType {
    public <T> T name() { throw new UnsupportedOperationException(); }
}
