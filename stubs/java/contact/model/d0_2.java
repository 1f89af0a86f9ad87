// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.model.d0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public class d0_2 {
}
