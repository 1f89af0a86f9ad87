// Stand-in (skeleton): library internal Contacts Reboot custom data field value under part B's renamed name field.FieldValue, reached only from the library cases of part B's merged switch classes; not part of any job.
package field;

import android.os.Parcelable;

public class FieldValue {
    public static Parcelable.Creator CREATOR;
}
