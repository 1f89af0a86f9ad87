// Stand-in: R8-merged library class under part B's renamed name app.dispatch2.i_2; kind 21 (DependencyProvider) is Retrofit.Builder and hands on to retrofit2.Retrofit.Builder; kind 14 (AppHelpers.traceFileInputStream) is Sentry's file-I/O span tracker, which is not served: it only holds its values.
package app.dispatch2;

import java.io.File;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class i_2 {
    public final int kind;

    /** kind 21: the HTTP client set by the caller (callFactory). */
    public yh.x_2 l;

    /** R8-merged appcompat ActionMode callback wrapper role (library case only, skeleton): context m, menu cache o, x = wrapped mode */
    public Object m;
    public Object o;
    public j.e_2 x(Object mode) { throw new UnsupportedOperationException(); }
    private final Retrofit.Builder builder;

    /** kind 14: the traced file, its span, stream and Sentry options. */
    public final File file;
    public final Object span;
    public final Object stream;
    public final Object options;

    public i_2(int kind) {
        this(null, null, null, null, kind);
    }

    public i_2(File file, Object span, Object stream, Object options, int kind) {
        this.kind = kind;
        this.file = file;
        this.span = span;
        this.stream = stream;
        this.options = options;
        this.builder = kind == 21 ? new Retrofit.Builder() : null;
    }

    /** baseUrl(url) */
    public i_2 i(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    /** addCallAdapterFactory(factory) */
    public i_2 c(CallAdapter.Factory factory) {
        builder.addCallAdapterFactory(factory);
        return this;
    }

    /** addConverterFactory(factory) */
    public i_2 e(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    /** build() */
    public Retrofit r() {
        if (l != null) {
            builder.callFactory(l);
        }
        return builder.build();
    }
}
