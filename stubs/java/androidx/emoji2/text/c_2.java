// Stand-in: emoji2 DefaultEmojiCompatConfig helper (API 28, R8-merged, the int picks the case) under part B's renamed name androidx.emoji2.text.c_2; hands on to android.content.pm.PackageManager (package signatures).
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Arrays;
import java.util.List;

public class c_2 {

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /** getSigningSignatures(packageManager, providerPackage) */
    @SuppressWarnings("deprecation")
    public List<Signature> r(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        return Arrays.asList(packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures);
    }
}
