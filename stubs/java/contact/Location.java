// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.Location, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact;

public class Location {
    public static android.os.Parcelable.Creator CREATOR;
    public Location() { }
    public Location(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { }
}
