// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.model.f0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public class f0_2 {
    public java.util.List A;
    public java.util.List r;
}
