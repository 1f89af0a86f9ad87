// Stand-in (skeleton): library internal Contacts Reboot data-field delegate (m = source entity, l = field) under part B's renamed name t2.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package t2;

public class l_2 {
    /** the entity that holds the value (an fc.d_2) */
    public Object m;
    /** the field (a cc.v_2) */
    public Object l;
}
