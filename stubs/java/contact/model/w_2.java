// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.model.w_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public class w_2 implements ec.p_2 {
    public w_2(Object... args) { }
}
