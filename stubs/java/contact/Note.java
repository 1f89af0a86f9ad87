// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name contact.Note, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact;

public class Note {
    public static android.os.Parcelable.Creator CREATOR;
}
