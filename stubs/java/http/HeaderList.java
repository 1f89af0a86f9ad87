// Stand-in: okhttp3.Headers under part B's renamed name http.HeaderList (a final class in OkHttp, so this holds one in field headers); hands on to okhttp3.Headers.
package http;

import okhttp3.Headers;

public class HeaderList {
    public final Headers headers;

    public HeaderList(Headers headers) { this.headers = headers; }

    public String get(String name) { return headers.get(name); }
    public int size() { return headers.size(); }
    public String name(int index) { return headers.name(index); }
    public String value(int index) { return headers.value(index); }
}
