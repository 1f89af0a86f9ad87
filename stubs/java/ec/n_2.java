// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name ec.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ec;

public class n_2 {
    /** event date with a year */
    public static java.text.SimpleDateFormat a = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
    /** event date without a year */
    public static java.text.SimpleDateFormat b = new java.text.SimpleDateFormat("--MM-dd", java.util.Locale.US);
}
