// Stand-in: androidx.core FontRequest under part B's renamed name m0.c_2 (AppUtils.createEmojiCompatConfig builds it from the font provider's authority, package, query and certificates); FontRequest is final, so this holds the same values and hands on through toFontRequest().
package m0;

import androidx.core.provider.FontRequest;

import java.util.List;

public final class c_2 {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;

    public c_2(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }

    public FontRequest toFontRequest() {
        return new FontRequest(authority, packageName, query, certificates);
    }
}
