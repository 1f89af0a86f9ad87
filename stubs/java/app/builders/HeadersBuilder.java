// Stand-in: okhttp3.Headers.Builder under part B's renamed name app.builders.HeadersBuilder (a final class in OkHttp, so this holds one in field builder); hands on to okhttp3.Headers.Builder.
package app.builders;

import okhttp3.Headers;

public class HeadersBuilder {
    public final Headers.Builder builder;

    public HeadersBuilder() { this(new Headers.Builder()); }
    public HeadersBuilder(Headers.Builder builder) { this.builder = builder; }

    public HeadersBuilder removeAll(String name) { builder.removeAll(name); return this; }
    public HeadersBuilder add(String name, String value) { builder.add(name, value); return this; }
    public Headers build() { return builder.build(); }
}
