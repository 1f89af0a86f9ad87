// Stand-in: androidx.security.crypto.EncryptedSharedPreferences under part B's renamed name v1.SharedPreferencesWrapper (another name of v1.c_2, which implements it); hands on to android.content.SharedPreferences.
package v1;

import android.content.SharedPreferences;

public interface SharedPreferencesWrapper extends SharedPreferences {
}
