// Stand-in: Retrofit 2 Retrofit under part B's renamed name mj.s0_2 (what the Retrofit builder's build() gives); hands on to retrofit2.Retrofit (field retrofit).
package mj;

public class s0_2 {
    public final retrofit2.Retrofit retrofit;

    public s0_2(retrofit2.Retrofit retrofit) { this.retrofit = retrofit; }

    public <T> T create(Class<T> service) { return retrofit.create(service); }
    public okhttp3.HttpUrl baseUrl() { return retrofit.baseUrl(); }
}
