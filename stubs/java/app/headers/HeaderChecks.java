// Stand-in: okhttp3.Headers name/value checks and Internal.addLenient under part B's renamed name app.headers.HeaderChecks; the checks work as OkHttp 3.14.9's Headers.checkName/checkValue (private there), addLenient hands on to okhttp3.internal.Internal for an okhttp3.Headers.Builder.
package app.headers;

import okhttp3.Headers;
import okhttp3.internal.Internal;

public final class HeaderChecks {
    private HeaderChecks() {}

    public static void checkName(String name) {
        if (name == null) throw new NullPointerException("name == null");
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0, length = name.length(); i < length; i++) {
            char c = name.charAt(i);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void checkValue(String value, String name) {
        if (value == null) throw new NullPointerException("value for name " + name + " == null");
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    public static void addLenient(Object builder, String name, String value) {
        if (builder instanceof Headers.Builder) {
            Internal.instance.addLenient((Headers.Builder) builder, name, value);
            return;
        }
        throw new UnsupportedOperationException("addLenient: not an okhttp3.Headers.Builder");
    }
}
