// Stand-in (skeleton): library internal androidx.activity.result.IntentSenderRequest(IntentSender, Intent, int, int) constructor (package-private in the served androidx.activity) under the stand-in name parcelstate.IntentSenderRequest, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import android.content.Intent;
import android.content.IntentSender;

public class IntentSenderRequest {
    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        throw new UnsupportedOperationException();
    }
}
