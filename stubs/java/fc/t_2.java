// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class t_2 extends fc.a_2 {
}
