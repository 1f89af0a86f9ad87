// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.model.AddressType, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public class AddressType {
    public <T> T name() { throw new UnsupportedOperationException(); }
    public static <T> T valueOf(Object p0) { throw new UnsupportedOperationException(); }
}
