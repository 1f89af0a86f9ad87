// Stand-in: OkHttp internal Util (b = okHttpName) under part B's renamed name zh.h; hands on to the okhttp3.OkHttpClient class name.
package zh;

public final class h {
    /** okHttpName */
    public static final String b = okhttp3.OkHttpClient.class.getName();
}
