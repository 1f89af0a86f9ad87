// Stand-in: androidx.security.crypto.EncryptedSharedPreferences.Editor under part B's renamed name v1.SharedPreferencesEditor (another name of v1.a_2, which implements it); hands on to android.content.SharedPreferences.Editor.
package v1;

import android.content.SharedPreferences;

public interface SharedPreferencesEditor extends SharedPreferences.Editor {
}
