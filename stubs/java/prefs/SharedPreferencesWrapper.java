// Stand-in: androidx.security.crypto.EncryptedSharedPreferences under part B's renamed name prefs.SharedPreferencesWrapper (another name of v1.c_2, which implements it); hands on to android.content.SharedPreferences.
package prefs;

import android.content.SharedPreferences;

public interface SharedPreferencesWrapper extends SharedPreferences {
}
