// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.r_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class r_2 {
}
